// Stand-in for the "rainy" dialog DSL (com.rainy.dialog, no public artifact): a centred dialog.
package com.rainy.dialog

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

open class CommonBindDialog<VB : ViewDataBinding> : BaseBindDialog<VB>() {
    fun setGravity(gravity: Int) {
        dialogGravity = gravity
    }

    fun setLayoutId(layoutId: Int) {
        dialogLayoutId = layoutId
    }

    /** The width as a share of the screen's. */
    fun setWidth(scale: Float) {
        dialogWidthScale = scale
    }

    fun setDataBindCallback(callback: (VB, Dialog?) -> Unit) {
        bindCallback = callback
    }

    fun showImmediate(fragment: Fragment) = show(fragment)
}

fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(block)

fun <VB : ViewDataBinding> commonDialog(configure: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().also(configure)
