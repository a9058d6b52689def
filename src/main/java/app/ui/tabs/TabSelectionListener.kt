/*
 * Keeps the tab visuals in step with selection: it swaps icons when MainTabManager.selectedIcons
 * has entries and otherwise tints, then forwards the change to the external listener.
 */
package app.ui.tabs

import android.widget.TabHost
import com.valtevio.fallsinloveeveryday.module.main.MainTabManager

class TabSelectionListener(val manager: TabManager) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // 切换TabIcon
        val hasSelectedIcons = MainTabManager.selectedIcons.toTypedArray().isNotEmpty()
        val tabHost = manager.tabHost
        if (!hasSelectedIcons) {
            if (!manager.getTabIcons().isNullOrEmpty()) {
                manager.setTabTint(tabHost.currentTab, true)
                // Skipped when the same tab is reported again, as on the first selection of tab 0,
                // so the current tab is not reset.
                if (manager.lastTab != tabHost.currentTab) {
                    manager.setTabTint(manager.lastTab, false)
                }
            }
        } else {
            manager.setTabIcon(tabHost.currentTab, true)
            if (manager.lastTab != tabHost.currentTab) {
                manager.setTabIcon(manager.lastTab, false)
            }
        }
        // Called before lastTab is updated, so the external listener still sees the previous tab
        // in manager.lastTab.
        manager.externalTabListener?.onTabChanged(tabId)
        manager.lastTab = tabHost.currentTab
    }
}
