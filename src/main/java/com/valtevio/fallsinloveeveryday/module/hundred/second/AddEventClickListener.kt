package com.valtevio.fallsinloveeveryday.module.hundred.second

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

class AddEventClickListener(private val binding: DialogAddEventBinding,
    private val bindDialog: CommonBindDialog<DialogAddEventBinding>,
    private val dialog: Dialog?,
    private val fragment: SecondPageFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Blank input is refused before any database work; the dialog stays open for correction.
        if (binding.etInput.text.isNullOrEmpty()) {
            ToastUtils.showInDialog(bindDialog, "请输入事件名称~")
        } else {
            val toAddLoveEvent = LoveEvent(binding.etInput.text.toString(), "", "", false,
                2, true)
            // The insert runs in the page's scope (the dialog's would end with it) on the IO
            // dispatcher, since addEvent does a blocking DAO query and insert.
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    fragment.viewModel.addEvent(toAddLoveEvent)
                }
            }

            // Dismissal happens right after launch, without waiting for the insert or its toast.
            dialog?.dismiss()
        }
    }

}
