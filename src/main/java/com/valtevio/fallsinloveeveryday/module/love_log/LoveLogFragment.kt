package com.valtevio.fallsinloveeveryday.module.love_log

import android.os.Bundle
import android.view.View
import com.haibin.calendarview.Calendar
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog
import com.valtevio.fallsinloveeveryday.databinding.FragmentLoveLogBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.module.love_log.diary.KeepDiaryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The love-log tab: a calendar with the days that have a diary entry marked, a tap on a marked day
 * opens its entry, and the write button opens today's.
 */
class LoveLogFragment : MYBaseFragment<FragmentLoveLogBinding, LoveLogViewModel>() {

    override val viewModel: LoveLogViewModel by viewModel()

    private var logs: List<LoveLog> = emptyList()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = this
        val calendarView = binding.calendarView
        // Fills the header for the shown month at once, before any month change arrives.
        showMonth(calendarView.curYear, calendarView.curMonth)
        calendarView.setOnMonthChangeListener { year, month -> showMonth(year, month) }
        calendarView.setOnCalendarSelectListener { calendar, isClick ->
            if (isClick && calendar.hasScheme()) {
                // Only a tapped, marked day is looked up. If several logs share that day, the
                // first in the list opens, with false where the write button passes true.
                logs.firstOrNull { isSameDay(it, calendar) }?.let {
                    KeepDiaryFragment.KeepDiaryNavigator.open(this, it, false)
                }
            }
        }
        // One map is made here and reused on every emission of the observer below.
        val markDays = LogsToSchemeDates(this, HashMap())
        // Each emission replaces logs, marks the calendar, then recomputes today's status, so that
        // status follows inserts and deletes.
        viewModel.loveLogDao.value.getAllLogs().observe(viewLifecycleOwner) {
            logs = it
            markDays(it)
            viewModel.execute { TodayStatusCoroutine(today()) }
        }
    }

    /** Writes today's entry; once today has one, the write button is off. */
    fun onClickWriteDiary() {
        if (viewModel.todayWrite.value == true) return
        KeepDiaryFragment.KeepDiaryNavigator.open(this, LoveLog(System.currentTimeMillis(), "", today()), true)
    }

    private fun showMonth(year: Int, month: Int) {
        viewModel.mYear.value = "${year}年"
        viewModel.mMonth.value = "${month}月"
    }

    /** The day of a log is the day of its writeTime, as LogsToSchemeDates marks it. */
    private fun isSameDay(log: LoveLog, calendar: Calendar): Boolean {
        // The +1 is needed because java.util.Calendar months run 0 to 11, while calendar.month
        // runs 1 to 12.
        val time = java.util.Calendar.getInstance().apply { timeInMillis = log.writeTime }
        return time.get(java.util.Calendar.YEAR) == calendar.year &&
            time.get(java.util.Calendar.MONTH) + 1 == calendar.month &&
            time.get(java.util.Calendar.DAY_OF_MONTH) == calendar.day
    }

    /** The date a log is written under and counted by (LoveLog.date). */
    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
}
