/*
 * Builds the three bottom tabs, home, love log and mine, on the given tab host inside init. Each
 * tab view is made from a label and its unselected icon. Tab changes are routed to the base
 * TabManager's internalListener. Both icon lists in the companion follow the same order as the
 * addTab calls, so index i means the same tab in each.
 */
package com.valtevio.fallsinloveeveryday.module.main

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.ui.tabs.TabManager
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.home.HomePageFragment
import com.valtevio.fallsinloveeveryday.module.love_log.LoveLogFragment
import com.valtevio.fallsinloveeveryday.module.mine.MineFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The main tabs, the pages without a back button, in this order.
 */
class MainTabManager(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context
) : TabManager(tabHost, fragmentManager, context) {

    val selectedTintColor: Int? = ContextCompat.getColor(context, R.color.theme_color)

    override fun getTabIcons(): Array<Int> = tabIcons

    init {
        // setup has to come first. It ties the host to the fragment manager and the realtabcontent
        // container that the tab fragments are placed in.
        tabHost.setup(context, fragmentManager, R.id.realtabcontent)
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator(createTabView(R.string.tab_home, tabIcons[0])),
            HomePageFragment::class.java, null)
        tabHost.addTab(tabHost.newTabSpec("love_log").setIndicator(createTabView(R.string.tab_love_log, tabIcons[1])),
            LoveLogFragment::class.java, null)
        tabHost.addTab(tabHost.newTabSpec("mine").setIndicator(createTabView(R.string.tab_mine, tabIcons[2])),
            MineFragment::class.java, null)
        tabHost.setOnTabChangedListener(internalListener)
        // This runs only after every tab exists, so initialTab refers to a tab that has been
        // added.
        setTabIcon(initialTab, true)
    }

    companion object {
        /**
         * The indices line up with the addTab order: 0 is home, 1 is love log and 2 is mine.
         */
        private val tabIcons = arrayOf(R.drawable.ic_tab_home, R.drawable.ic_tab_love_log, R.drawable.ic_tab_mine)
        val selectedIcons: Collection<Int> = listOf(R.drawable.ic_tab_home_selected, R.drawable.ic_tab_love_log_selected,
            R.drawable.ic_tab_mine_selected)
    }
}
