/*
 * Forwards the stored position and event to the fragment's checkIn on click, then dismisses the
 * dialog; when the dialog is null, only the check-in runs.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.app.Dialog
import android.view.View
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent

// 点击后为该事件打卡并关闭弹窗。
class ClockInClickListener(
    private val fragment: DetailPageFragment,
    private val event: LoveEvent,
    private val position: Int,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(it: View?) {
        fragment.checkIn(position, event)
        dialog?.dismiss()
    }
}
