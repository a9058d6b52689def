// Stand-in for the "rainy" dialog DSL (com.rainy.dialog, no public artifact): a dialog at the
// bottom of the screen.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.BaseBindDialog

class CommonBottomDialog<VB : ViewDataBinding> : BaseBindDialog<VB>() {
    init {
        dialogGravity = Gravity.BOTTOM
        dialogWidthScale = 1f
    }

    var layoutId: Int
        get() = dialogLayoutId
        set(value) {
            dialogLayoutId = value
        }

    /** The width as a share of the screen's. */
    fun widthScale(scale: Float) {
        dialogWidthScale = scale
    }

    fun onBind(callback: (VB, Dialog?) -> Unit) {
        bindCallback = callback
    }
}
