package app.ui.tabs

import android.widget.TabHost
import com.valtevio.fallsinloveeveryday.module.main.MainTabManager

/**
 * Swaps tab visuals on change: selected icon images when MainTabManager supplies any, otherwise
 * tinting the normal icons.
 */
class TabSelectionListener(val manager: TabManager) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // 切换TabIcon
        val vm = manager
        val hasSelectedIcons = MainTabManager.selectedIcons.toTypedArray().isNotEmpty()
        val tabHost = vm.tabHost
        if (!hasSelectedIcons) {
            // Tinting is skipped when there are no base icons to tint.
            if (!vm.getTabIcons().isNullOrEmpty()) {
                vm.setTabTint(tabHost.currentTab, true)
                // On the first change, or when the same tab is reselected, the previous tab is not
                // reset.
                if (vm.lastTab != tabHost.currentTab) {
                    vm.setTabTint(vm.lastTab, false)
                }
            }
        } else {
            vm.setTabIcon(tabHost.currentTab, true)
            if (vm.lastTab != tabHost.currentTab) {
                vm.setTabIcon(vm.lastTab, false)
            }
        }
        vm.externalTabListener?.onTabChanged(tabId)
        // Recorded last, after the external listener runs, so it keeps the old tab until then.
        vm.lastTab = tabHost.currentTab
    }
}
