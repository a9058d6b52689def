/*
 * On click, builds an OnNameEditedHandler from the fragment, event, outer edit binding and
 * position. It then shows a centered, full-width dialog from dialog_add_event, retitled for
 * editing the event name, and wires its cancel and confirm buttons to the shared click listeners.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.view.Gravity
import android.view.View
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBinding
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding
import clicks.SwitchClickListener
import com.rainy.dialog.bindDialog

// 点击后弹出编辑事件名称的对话框。
class EditEventClickListener(
    private val fragment: DetailPageFragment,
    private val event: LoveEvent,
    private val binding: DialogDetailEditBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // 名称编辑确认后的回调。
        val nameHandler = OnNameEditedHandler(fragment, event, binding, position)
        bindDialog<DialogAddEventBinding> {
          setGravity(Gravity.CENTER)
          setLayoutId(R.layout.dialog_add_event)
          setWidth(1f)
          // In the bind callback, binding shadows the outer DialogDetailEditBinding, which reaches
          // the handler only through nameHandler, built before the dialog.
          setDataBindCallback { binding, d ->
            binding.title.text = "编辑打卡事件名称"
            // Cancel uses SwitchClickListener with d and 1, the same pairing the other dialogs
            // here use for their close buttons.
            binding.cancel.setOnClickListener(SwitchClickListener(d, 1))
            // Confirm receives the inner binding, the dialog builder itself as this, the name
            // handler and d.
            binding.confirm.setOnClickListener(
                InputConfirmClickListener(binding, this, nameHandler, d)
            )
          }
        }.showImmediate(fragment)
    }
}
