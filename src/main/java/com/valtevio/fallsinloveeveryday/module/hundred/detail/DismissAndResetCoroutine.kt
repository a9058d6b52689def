/*
 * Suspend function object that writes position minus one to the viewModel's transferIndex, then
 * dismisses the dialog when one was given.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope

// 协程体：记录位置并关闭弹窗。
class DismissAndResetCoroutine(
    private val fragment: DetailPageFragment,
    private val position: Int,
    private val dialog: Dialog?
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        // For example, position 3 stores 2.
        fragment.viewModel.transferIndex = position - 1
        dialog?.dismiss()
    }
}
