/*
 * Configures a non-cancelable, full-width bottom dialog for picking a date, with invoke run as the
 * dialog's setup function. Its onBind block wires the close button to dismiss, and it hands
 * callBack, the dialog and the binding to DateConfirmClickListener for the confirm button.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import android.graphics.Color
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.databinding.DialogYearMonthnewBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Calendar

class DatePickerDialogFactory(
    private val callBack: (String) -> Unit,
) : Function1<CommonBottomDialog<DialogYearMonthnewBinding>, Unit> {
    override fun invoke(
        bottomDialog: CommonBottomDialog<DialogYearMonthnewBinding>,
    ) {
        bottomDialog.layoutId = R.layout.dialog_year_monthnew
        bottomDialog.widthScale(1f)
        // Back press and outside taps no longer dismiss the dialog, so its two buttons are the
        // exits.
        bottomDialog.isCancelable = false
        bottomDialog.onBind { binding, dialog ->
            binding.dialogClose.setOnClickListener { dialog?.dismiss() }
            binding.dialogNotarize.setOnClickListener(DateConfirmClickListener(callBack, dialog, binding))

            binding.dateTimePicker.setDisplayType(
                intArrayOf(
                    0,
                    1,
                    2,
                )
            )
            // Read at bind time, so the picker opens on the current moment.
            binding.dateTimePicker.setDefaultMillisecond(Calendar.getInstance().timeInMillis)

            binding.dateTimePicker.setSelectedTextBold(true)
            binding.dateTimePicker.setThemeColor(Color.parseColor("#333333"))
            binding.dateTimePicker.setLayout(R.layout.my_layout_date_picker)
            binding.dateTimePicker.showLabel(false)
        }
    }
}
