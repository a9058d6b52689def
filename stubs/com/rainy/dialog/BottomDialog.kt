// Stand-in for the "rainy" dialog DSL (com.rainy.dialog, no public artifact).
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

fun <VB : ViewDataBinding> bottomDialog(block: CommonBottomDialog<VB>.() -> Unit): CommonBottomDialog<VB> =
    CommonBottomDialog<VB>().apply(block)
