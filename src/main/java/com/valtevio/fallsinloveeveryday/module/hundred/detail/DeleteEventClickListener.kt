package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.app.Dialog
import android.view.View
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class DeleteEventClickListener(
    private val bean: LoveEvent,
    private val fragment: DetailPageFragment,
    private val bindDialog: CommonBindDialog<*>,
    private val dialog: Dialog?,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only events whose deleteState is true go through DeleteEventCoroutine. Others get a toast
        // and the dialog closes without running it.
        if (bean.deleteState) {
            fragment.viewModel.execute(
                DeleteEventCoroutine(fragment, bean)
            )
                .onSuccess(
                    DismissAndResetCoroutine(fragment, position, dialog)
                )
        } else {
            ToastUtils.show(bindDialog, "改条不允许被删除哦~")
            dialog?.dismiss()
        }
    }
}
