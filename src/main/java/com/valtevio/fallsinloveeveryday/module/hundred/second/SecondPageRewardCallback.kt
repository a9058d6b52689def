/*
 * Handles a reward result. When the reward is granted, it waits 300 ms in a coroutine launched
 * through the view model. It then builds an add-event dialog and shows it on the fragment, with
 * confirm handled by AddEventClickListener.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.view.Gravity
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBinding
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecondPageRewardCallback(private val fragment: SecondPageFragment) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        // A refused reward does nothing; only a granted one opens the dialog.
        if (rewarded) {
            fragment.viewModel.launch {

                delay(300)

                bindDialog<DialogAddEventBinding> {

                    setGravity(Gravity.CENTER)
                    setLayoutId(R.layout.dialog_add_event)
                    setWidth(1f)
                    setDataBindCallback { binding, dialog ->

                        binding.title.text = "添加爱意挑战"

                        // Cancel only closes the dialog, and nothing is added.
                        binding.cancel.setOnClickListener { dialog?.dismiss() }
                        // The builder is passed so an empty-name warning toasts inside the dialog.
                        // The dialog itself is passed so a valid entry closes it.
                        binding.confirm.setOnClickListener(
                            AddEventClickListener(
                                binding,
                                this,
                                dialog,
                                fragment
                            )
                        )
                    }

                }.showImmediate(fragment)
            }
        }
    }
}
