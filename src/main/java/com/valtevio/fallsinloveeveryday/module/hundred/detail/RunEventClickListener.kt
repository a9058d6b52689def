package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.view.View
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import toast.ToastUtils

/**
 * Checks the event in through the fragment; a null event only shows a toast.
 */
class RunEventClickListener(
    private val position: Int,
    private val event: LoveEvent?,
    private val fragment: DetailPageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        event?.also { loveEvent ->
            fragment.checkIn(position, loveEvent)
        } ?: ToastUtils.show(fragment, "暂未获得改事件的内容，请稍后再~")
    }
}
