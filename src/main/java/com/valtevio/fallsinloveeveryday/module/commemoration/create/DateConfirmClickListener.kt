package com.valtevio.fallsinloveeveryday.module.commemoration.create

import android.app.Dialog
import android.view.View
import com.valtevio.fallsinloveeveryday.util.DateFormats
import com.valtevio.fallsinloveeveryday.databinding.DialogYearMonthnewBinding
import java.time.Instant
import java.time.ZoneId

/**
 * Confirm of the anniversary date dialog: hands the picked day, written with the app's date
 * format, to callBack and closes the dialog.
 */
class DateConfirmClickListener(
    private val callBack: (String) -> Unit,
    private val dialog: Dialog?,
    private val binding: DialogYearMonthnewBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The picker's milliseconds become a day in the device's time zone, so the saved day is
        // the one the user saw rather than the UTC day.
        val day = Instant.ofEpochMilli(binding.dateTimePicker.getMillisecond()).atZone(ZoneId.systemDefault()).toLocalDate()
        callBack(DateFormats.dateFormatter().format(day))
        // Runs after callBack, so the date is still delivered when dialog is null.
        dialog?.cancel()
    }
}
