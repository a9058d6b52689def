/*
 * Sets up the mine page by binding its layout to itself and its Koin-provided MineViewModel,
 * applying ActivityHelper window setup to the host activity, and giving the base class the
 * TextView that shows the version.
 */
package com.valtevio.fallsinloveeveryday.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.valtevio.fallsinloveeveryday.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.ActivityHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        ActivityHelper.setupWindow(requireActivity())
    }

    override fun initVersionTv(): TextView {
        return mViewBinding.versionTv
    }
}
