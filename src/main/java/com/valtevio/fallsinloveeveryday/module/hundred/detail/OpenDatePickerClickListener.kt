/*
 * On click, prepares an OnTimePickedHandler, then shows a non-cancelable, full-width bottom dialog
 * that holds a date-time picker bound to the fragment's viewModel. Confirming reads the picker's
 * milliseconds into a Calendar, formats them as year-month-day, passes that string to the handler
 * and cancels the dialog.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.graphics.Color
import android.view.View
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding
import com.valtevio.fallsinloveeveryday.databinding.DialogYearMonthnewBinding
import clicks.SwitchClickListener
import com.rainy.dialog.bottomDialog
import java.util.Calendar

// 点击后弹出底部日期选择框，确认后以 "年-月-日" 形式回传所选日期。
class OpenDatePickerClickListener(
    private val fragment: DetailPageFragment,
    private val event: LoveEvent,
    private val binding: DialogDetailEditBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // 日期选择确认后的回调。
        val timeHandler = OnTimePickedHandler(fragment, event, binding, position)
        bottomDialog<DialogYearMonthnewBinding> {
          layoutId = R.layout.dialog_year_monthnew
          widthScale(1f)
          // With isCancelable false, closing is left to the dialog's own close and confirm
          // buttons.
          isCancelable = false
          // Inside onBind, binding shadows the outer DialogDetailEditBinding; timeHandler was
          // already built with the outer one.
          onBind { binding, d ->
            binding.lifecycleOwner = this
            binding.vm = fragment.viewModel
            binding.dialogClose.setOnClickListener(SwitchClickListener(d, 1))
            binding.dialogNotarize.setOnClickListener {
              val mCurrentDate = Calendar.getInstance()
              mCurrentDate.timeInMillis = binding.dateTimePicker.getMillisecond()
              // Calendar.MONTH counts from zero, so a MONTH value of 2 is written as 3; neither
              // month nor day is zero-padded.
              timeHandler("${mCurrentDate.get(Calendar.YEAR)}-${mCurrentDate.get(Calendar.MONTH) + 1}-${mCurrentDate.get(Calendar.DATE)}")
              d?.cancel()
            }
            binding.dateTimePicker.setDisplayType(intArrayOf(0, 1, 2))
            // The picker starts at the current time.
            binding.dateTimePicker.setDefaultMillisecond(Calendar.getInstance().timeInMillis)
            binding.dateTimePicker.setSelectedTextBold(true)
            binding.dateTimePicker.setThemeColor(Color.parseColor("#333333"))
            binding.dateTimePicker.setLayout(R.layout.my_layout_date_picker)
            binding.dateTimePicker.showLabel(false)
          }
        }.show(fragment)
    }
}
