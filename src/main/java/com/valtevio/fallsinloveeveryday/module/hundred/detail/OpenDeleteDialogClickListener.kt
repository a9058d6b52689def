/*
 * Opens a common dialog to delete one event, configured by DeleteEventDialogConfig with the list
 * position, event and fragment.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.view.View
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.rainy.dialog.commonDialog
import toast.ToastUtils

class OpenDeleteDialogClickListener(
    private val position: Int,
    private val event: LoveEvent?,
    private val fragment: DetailPageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When the event is null, no dialog opens and only a toast is shown.
        event?.also { loveEvent ->
            commonDialog(
                DeleteEventDialogConfig(position, loveEvent, fragment)
            ).show(fragment)
        } ?: ToastUtils.show(fragment, "暂未获得改事件的内容，请稍后再~")
    }
}
