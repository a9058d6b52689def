/*
 * Acts as a plain (Boolean) -> Unit function for the third page. A true argument starts a
 * coroutine on the page's view model that waits, then shows a centred, full-width add-event
 * dialog.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.third

import android.view.Gravity
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBinding
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay

class ThirdPageRewardCallback(private val fragment: ThirdPageFragment) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        // Only a granted reward opens the add dialog, 300 ms later.
        if (!rewarded) return
        fragment.viewModel.launch {
            delay(300)
            bindDialog<DialogAddEventBinding> {
                setGravity(Gravity.CENTER)
                setLayoutId(R.layout.dialog_add_event)
                setWidth(1f)
                // Cancel only dismisses the dialog. Confirm hands the binding, this builder, the
                // dialog and the page to AddEventClickListener.
                setDataBindCallback { binding, dialog ->
                    binding.cancel.setOnClickListener { dialog?.dismiss() }
                    binding.confirm.setOnClickListener(AddEventClickListener(binding, this, dialog, fragment))
                }
            }.showImmediate(fragment)
        }
    }
}
