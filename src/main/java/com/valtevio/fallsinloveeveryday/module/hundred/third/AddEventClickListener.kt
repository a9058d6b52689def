/*
 * Handles the confirm tap of the add-event dialog. An empty input only shows a toast inside that
 * dialog. Otherwise the text becomes a new LoveEvent, which goes to the third page's view model on
 * the IO dispatcher, and the dialog is dismissed.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.third

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddEventClickListener(
    private val binding: DialogAddEventBinding,
    private val addDialog: CommonBindDialog<DialogAddEventBinding>,
    private val dialog: Dialog?,
    private val fragment: ThirdPageFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (binding.etInput.text.isNullOrEmpty()) {
            ToastUtils.showDialogToast(addDialog, "请输入事件名称~")
        } else {
            val event = LoveEvent(
                binding.etInput.text.toString(), "",
                "", false, 3, true
            )

            // The coroutine is tied to the page's lifecycle, so closing the dialog does not cancel
            // the insert.
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    fragment.viewModel.addEvent(event)
                }
            }

            // Dismissal does not wait for the insert, so the duplicate or success toast may appear
            // after the dialog is gone.
            dialog?.dismiss()
        }
    }
}
