/*
 * Base class for a tab bar on a StableFragmentTabHost. Subclasses supply the unselected icon
 * resources, createTabView builds the view for each tab, and the TabSelectionListener held in
 * internalListener calls setTabIcon or setTabTint to mark the newly selected tab and unmark
 * lastTab.
 */
package app.ui.tabs

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.valtevio.fallsinloveeveryday.module.main.MainTabManager

abstract class TabManager(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context
) {
    var externalTabListener: TabHost.OnTabChangeListener? = null
    val initialTab = 0
    /**
     * Index of the previously selected tab; only TabSelectionListener moves it forward, after each
     * change.
     */
    var lastTab = 0


    /**
     * Unselected icon resources, indexed like the tabs; may be null.
     */
    abstract fun getTabIcons(): Array<Int>?


    fun setTabIcon(index: Int, selected: Boolean) {
        val icon = tabHost.tabWidget
            .getChildTabViewAt(index)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Selected icons come from MainTabManager.selectedIcons at the same index, so that list
        // needs an entry for every tab. Unselected ones need getTabIcons to be non-null, or !!
        // throws.
        val iconRes = if (selected) {
            MainTabManager.selectedIcons.toTypedArray()[index]
        } else {
            getTabIcons()!![index]
        }
        icon.setIcon(ContextCompat.getDrawable(context, iconRes))
    }

    @SuppressLint("InflateParams")
    fun createTabView(title: Int?, icon: Int?): View {
        // Inflated with no parent, which is why the lint warning is suppressed. A null title or
        // icon hides that child with GONE instead of leaving it empty.
        val inflate = LayoutInflater.from(context).inflate(R.layout.base_layout_tab_item, null)
        if (title != null) {
            val tvTabText = inflate.findViewById<TextView>(R.id.tvTabText)
            tvTabText.setText(title)
        } else {
            inflate.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE
        }
        if (icon != null) {
            val ivTabIcon = inflate.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            ivTabIcon.setIcon(ContextCompat.getDrawable(context, icon))
        } else {
            inflate.findViewById<SimpleMenuItem>(R.id.ivTabIcon).visibility = View.GONE
        }
        return inflate
    }

    fun setTabTint(index: Int, selected: Boolean) {
        val child = tabHost.tabWidget.getChildTabViewAt(index)
        val icon = child.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Tints the first compound drawable; mutate keeps the tint from spreading to other views
        // that share the same drawable state.
        val drawable = icon.compoundDrawables[0].mutate()
        // Selecting works only when this manager is a MainTabManager, otherwise the cast throws.
        // Deselecting passes a null tint list, which clears the tint.
        val color = if (selected) {
            (this as MainTabManager).selectedTintColor
        } else {
            null
        }
        DrawableCompat.setTintList(drawable, color?.let { ColorStateList.valueOf(it) })
    }

    /**
     * Declared last, so it is created after the other properties; it only stores a reference to
     * this.
     */
    val internalListener = TabSelectionListener(this)
}
