/*
 * Turns a list of love logs into calendar scheme marks. Each log's writeTime becomes a year, month
 * and day, which is stored in a shared map keyed by that day, and then the whole map is pushed to
 * the fragment's calendar view.
 */
package com.valtevio.fallsinloveeveryday.module.love_log

import com.haibin.calendarview.Calendar
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog

/**
 * The caller owns calendarMap; it is only added to here, so marks from earlier calls stay.
 */
class LogsToSchemeDates(private val fragment: LoveLogFragment, private val calendarMap: HashMap<String, Calendar>) : (MutableList<LoveLog>)-> Unit{
    override fun invoke(it: MutableList<LoveLog>) {
        // Marks every day that has a log entry on the calendar view
        it.forEach { log ->
            val calendar = Calendar().apply {
                // The date is read in the device's default time zone.
                val time = java.util.Calendar.getInstance()
                time.timeInMillis = log.writeTime
                year = time.get(java.util.Calendar.YEAR)
                // java.util.Calendar months start at zero, so a March writeTime gives MONTH 2,
                // which is stored as 3.
                month = time.get(java.util.Calendar.MONTH) + 1
                day = time.get(java.util.Calendar.DAY_OF_MONTH)
            }
            // Two logs on the same day give the same key, so that day is marked once.
            calendarMap[calendar.toString()] = calendar
        }
        fragment.binding.calendarView.setSchemeDate(calendarMap)
    }
}
