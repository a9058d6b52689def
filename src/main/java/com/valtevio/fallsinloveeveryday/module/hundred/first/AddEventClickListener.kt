/*
 * Handles the confirm click of the add-event dialog. Empty input shows a toast on the dialog and
 * leaves it open. Otherwise a LoveEvent is built from the input text with fixed remaining
 * arguments, handed to addEventTask in the fragment's scope, and the dialog is dismissed.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.launch
import toast.ToastUtils

class AddEventClickListener(
    private val binding: DialogAddEventBinding,
    private val dialogHost: CommonBindDialog<DialogAddEventBinding>,
    private val dialog: Dialog?,
    private val fragment: FirstPageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // isNullOrEmpty counts whitespace as input, so a name of only spaces passes this check.
        if (binding.etInput.text.isNullOrEmpty()) {
            ToastUtils.showDialogToast(dialogHost, "请输入事件名称~")
        } else {
            val event = LoveEvent(binding.etInput.text.toString(), "", "", false, 1, true)
            // The insert runs in the page's lifecycle scope, which outlives the dialog closed below.
            fragment.lifecycleScope.launch {
                addEventTask(fragment, event)
            }
            // Dismiss does not wait for the launched work, and a null dialog leaves nothing to
            // close.
            dialog?.dismiss()
        }
    }
}
