/*
 * Hosts the bottom tabs and builds their manager once the layout is bound, from this activity's
 * tab host and fragment manager.
 */
package com.valtevio.fallsinloveeveryday.module.main

import android.os.Bundle
import com.valtevio.fallsinloveeveryday.databinding.ActivityMainBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: the tab pages under a bottom tab bar.
 */
class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    override val viewModel: MainViewModel by viewModel()

    lateinit var tabManager: MainTabManager
        private set

    override fun initView(savedInstanceState: Bundle?) {
        // tabManager is lateinit, so reading it before initView has run throws.
        tabManager = MainTabManager(binding.tabHost, supportFragmentManager, this)
    }
}
