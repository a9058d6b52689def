/*
 * Static helpers, visible to Java through JvmStatic, that set a view's click listener, visibility
 * and enabled flag. setOnClick only forwards to bindClick.
 */
package bindingadapter

import android.view.View

/**
 * The click, visibility and enabled-state adapters the bindings call.
 */
object ClickBindingAdapter {
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        // A null listener removes any earlier one.
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = bindClick(view, listener)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        // false uses GONE, so the view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
