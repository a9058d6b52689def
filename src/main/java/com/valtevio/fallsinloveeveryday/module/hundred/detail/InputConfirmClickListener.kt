/*
 * Confirms the typed event name in the add-event dialog. Empty input shows a toast and keeps the
 * dialog open; otherwise the text goes to callBack and the dialog closes.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.app.Dialog
import android.view.View
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class InputConfirmClickListener(
    private val binding: DialogAddEventBinding,
    private val bindDialog: CommonBindDialog<*>,
    private val callBack: (String) -> Unit,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only null or zero-length text is rejected, so a name made of spaces passes.
        if (binding.etInput.text.isNullOrEmpty()) {
            ToastUtils.show(bindDialog, "请输入事件名称~")
        } else {
            callBack(binding.etInput.text.toString())
            dialog?.dismiss()
        }
    }

}
