package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.app.Dialog
import android.view.Gravity
import clicks.SwitchClickListener
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailDeleteBinding
import com.rainy.dialog.CommonBindDialog

// 删除事件确认弹窗的配置：居中显示，确认后交给 DeleteEventClickListener 处理。
class DeleteEventDialogConfig(
    private val position: Int,
    private val bean: LoveEvent,
    private val fragment: DetailPageFragment
) : (CommonBindDialog<DialogDetailDeleteBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogDetailDeleteBinding>) {
        dialog.setGravity(Gravity.CENTER)
        dialog.setWidth(0.8f)
        dialog.setLayoutId(R.layout.dialog_detail_delete)
        // Buttons are wired in the bind callback with the bound view and d. Cancel gets
        // SwitchClickListener with argument 1, while confirm receives both the outer dialog and d.
        dialog.setDataBindCallback { binding: DialogDetailDeleteBinding, d: Dialog? ->
            binding.cancel.setOnClickListener(SwitchClickListener(d, 1))
            binding.confirm.setOnClickListener(
                DeleteEventClickListener(bean, fragment, dialog, d, position)
            )
        }
    }
}
