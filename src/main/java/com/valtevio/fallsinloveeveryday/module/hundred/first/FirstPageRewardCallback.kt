/*
 * Reacts to the result of a reward step by opening an add-event dialog in the view model's
 * coroutine scope after a short pause. The dialog is centered and uses the dialog_add_event
 * layout. Its cancel button dismisses it, and its confirm button goes to AddEventClickListener
 * together with the binding, the dialog builder and the fragment.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.view.Gravity
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBinding
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FirstPageRewardCallback(private val fragment: FirstPageFragment) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        // Only a granted reward shows the dialog; a refused one does nothing.
        if (!rewarded) return
        // 延迟 300ms 后弹出添加事件弹窗
        fragment.viewModel.launch {
            delay(300)
            //弹窗
            bindDialog<DialogAddEventBinding> {
                setGravity(Gravity.CENTER)
                setLayoutId(R.layout.dialog_add_event)
                setWidth(1f)
                // The binding and dialog exist only once the layout is bound, so the listeners are
                // attached here; dialog may be null, hence the safe call on dismiss.
                setDataBindCallback { binding, dialog ->
                    binding.cancel.setOnClickListener { dialog?.dismiss() }
                    // Here `this` is the dialog builder receiver, not this callback.
                    binding.confirm.setOnClickListener(
                        AddEventClickListener(binding, this, dialog, fragment)
                    )
                }
            }.showImmediate(fragment)
        }
    }
}
