// Stand-in for XPopup (com.lxj.xpopup, not served): a popup view shown in a PopupWindow anchored
// below PopupInfo.atView, its content the layout the subclass names; a touch outside closes it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo: PopupInfo? = null

    protected abstract fun getImplLayoutId(): Int

    /** Runs once the content is inflated: the subclass binds its views here. */
    protected open fun onCreate() {}

    fun show(): BasePopupView {
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
        onCreate()
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        PopupWindow(this, wrap, wrap, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Throws without atView. In XPopup, only attached popups need one.
            showAsDropDown(requireNotNull(popupInfo?.atView) { "a popup is shown at its atView" })
        }
        return this
    }
}
