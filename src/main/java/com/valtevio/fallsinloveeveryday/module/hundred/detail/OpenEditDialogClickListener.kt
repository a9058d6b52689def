/*
 * Opens a full-width bottom dialog for editing one event and wires each of its controls to its own
 * listener. Every listener gets the fragment, the event and the list position. The image, name and
 * time listeners also get the dialog binding so they can reach its views, while the clock-in
 * listener gets the dialog itself.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.view.View
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding
import com.rainy.dialog.bottomDialog
import toast.ToastUtils

class OpenEditDialogClickListener(
    private val position: Int,
    private val event: LoveEvent?,
    private val fragment: DetailPageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When the event is null, no dialog is built and only a toast is shown.
        event?.also { loveEvent ->
            bottomDialog<DialogDetailEditBinding> {
                widthScale(1.0f)
                layoutId = R.layout.dialog_detail_edit
                // The name and time labels are filled from the event on bind, so the dialog opens
                // showing the stored values.
                onBind { bind, dialog ->
                    bind.bean = loveEvent
                    bind.tvName.text = loveEvent.name
                    bind.tvTime.text = loveEvent.time

                    bind.selectImg.setOnClickListener(
                        StoragePermissionClickListener(
                            fragment,
                            loveEvent,
                            bind,
                            position
                        )
                    )
                    bind.eventName.setOnClickListener(
                        EditEventClickListener(fragment, loveEvent, bind, position)
                    )
                    bind.eventTime.setOnClickListener(
                        OpenDatePickerClickListener(fragment, loveEvent, bind, position)
                    )
                    bind.clockIn.setOnClickListener(
                        ClockInClickListener(
                            fragment,
                            loveEvent,
                            position,
                            dialog
                        )
                    )
                }
            }.show(fragment)
        } ?: ToastUtils.show(fragment, "暂未获得改事件的内容，请稍后再~")
    }
}
