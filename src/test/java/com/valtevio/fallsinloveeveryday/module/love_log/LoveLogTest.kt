/*
 * Tests the love-log tab: writing today's diary entry, opening a stored entry from the calendar
 * and moving between months. Each test launches the app through its splash and switches to the
 * second tab, then reaches views by exact text or by computed touch points on the month grid.
 * Diary pages open in a FragmentContainerActivity that is followed from the tab, and each save is
 * checked against the LoveLog table through SQL counts or the DAO. The calendar math assumes weeks
 * start on Sunday and uses the real current month.
 */
package com.valtevio.fallsinloveeveryday.module.love_log

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valtevio.fallsinloveeveryday.AppTest
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog
import com.valtevio.fallsinloveeveryday.module.love_log.diary.KeepDiaryFragment
import com.valtevio.fallsinloveeveryday.module.main.MainActivity
import com.valtevio.fallsinloveeveryday.module.splash.SplashActivity
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LoveLogTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The real current date, which the calendar shows, so the day cells and month labels are
     * computed from it.
     */
    private val now = Calendar.getInstance()

    /** Starts the app from its launcher and switches to the love-log tab. */
    private fun openLoveLog(): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val main = followStartedActivity<MainActivity>()
        main.binding.tabHost.tabWidget.getChildTabViewAt(1).performClick()
        waitFor { main.findViewById<View>(R.id.calendarView)?.isShown == true }
        return main
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given text,
     * or null if there is none.
     */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Down and up are sent with the same timestamp base, 50 ms apart, so equal x values make a tap
     * and different ones make a horizontal swipe.
     */
    private fun touch(view: View, downX: Float, upX: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, downX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, upX, y, 0))
        waitFor { true }
    }

    /** Taps a day of the month shown (the current one): weeks start on Sunday. */
    private fun tapDay(main: MainActivity, day: Int) {
        val month = main.findViewById<ViewGroup>(R.id.calendarView).getChildAt(1)
        val first = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Sunday-first offset of the 1st plus the day. If the 1st is a Wednesday (DAY_OF_WEEK 4),
        // day 10 is cell 3 + 9 = 12, which is row 1, column 5.
        val cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1
        // The number of week rows, rounded up. For that Wednesday start in a 31-day month, (3 + 31
        // + 6) / 7 = 5.
        val rows = (first.get(Calendar.DAY_OF_WEEK) - 1 + now.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7
        // Touches the middle of the cell, taking the month view's width as seven equal columns and
        // its height as the computed number of rows.
        val x = (cell % 7 + 0.5f) * month.width / 7
        touch(month, x, x, (cell / 7 + 0.5f) * month.height / rows)
    }

    private fun diaryPage(): KeepDiaryFragment =
        followStartedActivity<FragmentContainerActivity>().supportFragmentManager.fragments[0] as KeepDiaryFragment

    private fun save(page: KeepDiaryFragment) = page.binding.topBar.withText("保存")!!.performClick()

    @Test
    fun writingTodaysEntryStoresItOnceTextIsGivenAndTurnsTheButtonOff() {
        val main = openLoveLog()
        val write = main.findViewById<View>(R.id.realtabcontent).withText("写今天的日记")!!
        // The write button can be disabled at first, so the test waits until it is enabled before
        // tapping.
        waitFor { write.isEnabled }
        (write.parent as View).performClick()
        val page = diaryPage()
        // A new entry opens with this prompt already filled in as its content.
        assertEquals("记录你今天的重要瞬间吧～", page.binding.contentEt.text.toString())
        save(page)
        page.binding.contentEt.setText("")
        save(page)
        waitFor { true }
        assertEquals("内容不能为空哦～", ShadowToast.getTextOfLatestToast())
        // Both saves, one with the prompt left in and one with empty text, were refused with a
        // toast, and nothing was stored.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(0, count("SELECT COUNT(*) FROM LoveLog"))

        page.binding.contentEt.setText("今天很开心")
        save(page)
        waitFor { count("SELECT COUNT(*) FROM LoveLog") == 1 }
        // Today's date in the yyyy-MM-dd form, which countByDate is queried with.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        assertEquals(1, io { RoomManager.getInstance().logDao().countByDate(today) })
        // Once today has an entry the button turns off, and clicking its row then starts no
        // activity.
        waitFor { !write.isEnabled }
        (write.parent as View).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMarkedDayOpensItsEntryReadOnlyAndAnEditUpdatesIt() {
        val dao = RoomManager.getInstance().logDao()
        // The write time is now, so the entry marks today's cell, while the text field holds a
        // date that the page's top bar shows.
        val written = LoveLog(now.timeInMillis, "去看海", "2000-01-01")
        io { dao.insert(written) }
        val main = openLoveLog()
        val day = now.get(Calendar.DAY_OF_MONTH)
        // Any other day of this month: the 1st, or the 2nd when today is the 1st.
        tapDay(main, if (day == 1) 2 else 1)
        assertNull("an unmarked day opens nothing", shadowOf(app).nextStartedActivity)
        tapDay(main, day)

        val page = diaryPage()
        val content = page.binding.contentEt
        waitFor { content.text.toString() == "去看海" }
        assertTrue("2000-01-01" in visibleTexts(page.binding.topBar))
        // A stored entry opens read-only. The body's second child turns editing on.
        assertFalse(content.isEnabled)
        (page.binding.diaryBody.getChildAt(1)).performClick()
        assertTrue(content.isEnabled)
        content.setText("去看日出")
        save(page)
        // The update is found by its unchanged write time, and the count of 1 shows no new row was
        // added.
        waitFor { io { dao.getByWriteTime(written.writeTime)!!.content } == "去看日出" }
        assertEquals(1, count("SELECT COUNT(*) FROM LoveLog"))
        // After the save the page shows the success toast and goes back to read-only.
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" && !content.isEnabled }
    }

    @Test
    fun backToTodayLeavesAnotherMonth() {
        val main = openLoveLog()
        val tab = main.findViewById<View>(R.id.realtabcontent)
        val thisMonth = "${now.get(Calendar.MONTH) + 1}月"
        // Wraps from December to January. With MONTH 11 this gives 12 % 12 + 1 = 1.
        val nextMonth = "${(now.get(Calendar.MONTH) + 1) % 12 + 1}月"
        waitFor { thisMonth in visibleTexts(tab) }
        val month = main.findViewById<ViewGroup>(R.id.calendarView).getChildAt(1)
        // A right-to-left swipe across most of the month's width moves the calendar to the next
        // month.
        touch(month, month.width * 0.9f, month.width * 0.1f, 10f)
        waitFor { nextMonth in visibleTexts(tab) }
        (tab.withText("回到今天")!!.parent as View).performClick()
        waitFor { thisMonth in visibleTexts(tab) }
    }
}
