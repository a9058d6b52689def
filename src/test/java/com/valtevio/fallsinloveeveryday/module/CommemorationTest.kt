/*
 * Drives the anniversaries feature through its real screens under Robolectric. Each test starts
 * MainActivity, seeds the database and opens the list from Home's entry, then follows the activity
 * that entry starts. The editor is reached either from the list's add control or by tapping a row,
 * and dates are set by turning the picker dialog's wheels. Rows are found by their visible texts.
 * Assertions compare what the list and editor show with the view model's list and with counts of
 * the SuciData table.
 */
package com.valtevio.fallsinloveeveryday.module

import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.valtevio.fallsinloveeveryday.AppTest
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import com.valtevio.fallsinloveeveryday.databinding.ItemSuciBinding
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationFragment
import com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemFragment
import com.valtevio.fallsinloveeveryday.module.home.HomePageFragment
import com.valtevio.fallsinloveeveryday.module.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class CommemorationTest : AppTest() {

    /**
     * Taken once when the test instance is built, so every expected day count in one test is
     * measured from the same date.
     */
    private val today = LocalDate.now()

    /** The anniversaries page, opened from Home as Home's entry opens it. */
    private fun openList(): CommemorationFragment {
        // The activity must be set up before the seed and the tap, because Home's fragment and its
        // view have to exist for tapEntry to find the entry.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        seededDatabase()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        tapEntry(home.requireView(), "纪念日")
        return openedPage()
    }

    /**
     * The cast is unchecked because T is erased, so a page of the wrong type fails with a
     * ClassCastException where the caller assigns the result, not here.
     */
    private fun <T> openedPage(): T {
        @Suppress("UNCHECKED_CAST")
        return followStartedActivity<FragmentActivity>().supportFragmentManager.fragments.single() as T
    }

    /**
     * Only the RecyclerView's attached children are searched, so a row scrolled out of view yields
     * null just like a row that does not exist.
     */
    private fun row(list: CommemorationFragment, title: String): View? {
        val rv = list.binding.recyclerView
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { title in visibleTexts(it) }
    }

    /**
     * findViewsWithText matches text that contains the search string, ignoring case, in traversal
     * order. first() takes the earliest such view and throws if none matches.
     */
    private fun text(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /**
     * Opens the date row by clicking the label's parent, because the label itself is only the text
     * inside the clickable row.
     */
    private fun pickDate(page: CreateItemFragment, date: LocalDate) {
        (text(page.binding.root, "日期").parent as View).performClick()
        // The picker is taken as the newest child fragment, so the date row's click must have
        // added it before this line runs.
        val dialog = page.childFragmentManager.fragments.last() as DialogFragment
        val wheels = dialog.requireView().requireViewById<ViewGroup>(R.id.dateTimePicker).getChildAt(0) as ViewGroup
        // The wheels sit in year, month, day order under the picker's first child. For 2026-01-01
        // this sets 2026, 1 and 1.
        listOf(date.year, date.monthValue, date.dayOfMonth).forEachIndexed { i, v -> (wheels.getChildAt(i) as NumberPicker).value = v }
        dialog.requireView().requireViewById<View>(R.id.dialogNotarize).performClick()
        // Idling the main looper lets the confirm click's result reach the editor before the
        // caller reads its texts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listCountsTheSeedFromItsDateAndGoesBack() {
        val list = openList()
        waitFor { row(list, "我们在一起") != null }
        // For a seed dated 2025/1/1 and a today of 2025/1/11, this gives 10, which the row must
        // show between its two fixed words.
        val days = ChronoUnit.DAYS.between(LocalDate.of(2025, 1, 1), today)
        assertEquals(listOf("我们在一起", "已经", "$days", "天", "2025/1/1"), visibleTexts(row(list, "我们在一起")!!))
        // a row binds before its entry is set
        ItemSuciBinding.inflate(LayoutInflater.from(list.requireContext())).executePendingBindings()
        ((list.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The top bar's first view is expected to close the page's hosting activity.
        assertTrue(list.requireActivity().isFinishing)
    }

    @Test
    fun addingOneNeedsADateAndListsItsCountInItsColour() {
        val list = openList()
        ((list.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Advancing the clock by a second runs any delayed start before openedPage looks for the
        // new activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val page = openedPage<CreateItemFragment>()
        val root = page.binding.root
        page.binding.etInput.setText("第一次旅行")
        text(root, "保存").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With a title but no date, saving only shows this toast, and the page stays open for the
        // steps below.
        assertEquals("纪念日的时间必须选择哦~", ShadowToast.getTextOfLatestToast())

        pickDate(page, today)
        // A date equal to today shows the word for today in place of a remaining-days count.
        assertTrue("今天" in visibleTexts(root) && "还有" !in visibleTexts(root))
        // The first day of next year always lies ahead, so the editor must switch to its
        // remaining-days wording. For example, if today is 2025-12-30, the count is 2.
        val day = LocalDate.of(today.year + 1, 1, 1)
        val days = "${ChronoUnit.DAYS.between(today, day)}"
        pickDate(page, day)
        assertTrue(visibleTexts(root).containsAll(listOf("还有", days, "天", "${today.year + 1}/1/1")))
        // The colour choices are the view group placed right after the colour label in the label's
        // own parent.
        val colours = text(root, "文字颜色").let { (it.parent as ViewGroup).run { getChildAt(indexOfChild(it) + 1) } as ViewGroup }
        colours.getChildAt(2).performClick()
        // The background list's third item is picked before the save, so both the colour choice
        // and this pick go into the stored row.
        page.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        text(root, "保存").performClick()

        // The list page is still alive under the editor, so its observed data must update once the
        // editor saves.
        waitFor { row(list, "第一次旅行") != null }
        assertEquals("添加成功~", ShadowToast.getTextOfLatestToast())
        waitFor { page.requireActivity().isFinishing }
        val saved = list.viewModel.suciList.value!!.first { it.title == "第一次旅行" }
        // The saved row's own time is reused, so this equality checks every other field and leaves
        // the generated key alone.
        assertEquals(SuciData(saved.time, "第一次旅行", "${today.year + 1}/1/1", 2, "", 3, true), saved)
        val row = row(list, "第一次旅行")!!
        assertEquals(listOf("第一次旅行", "还有", days, "天", "${today.year + 1}/1/1"), visibleTexts(row))
        // The count text takes the colour picked in the editor.
        assertEquals(Color.parseColor("#D0C6B4"), (text(row, "还有") as TextView).currentTextColor)
    }

    @Test
    fun aRowOpensTheEditorAndTheChangeIsSavedToIt() {
        val list = openList()
        fun written(d: LocalDate) = "${d.year}/${d.monthValue}/${d.dayOfMonth}"
        val date = written(today.minusDays(10))
        // The row is written straight through the DAO, so the list must pick it up from the table
        // without any UI action.
        io { RoomManager.getInstance().suciDataDao().insert(SuciData(7L, "相识", date, 3, "", 4, true)) }
        waitFor { row(list, "相识") != null }
        assertEquals(listOf("相识", "已经", "10", "天", date), visibleTexts(row(list, "相识")!!))

        row(list, "相识")!!.performClick()
        val page = openedPage<CreateItemFragment>()
        val root = page.binding.root
        shadowOf(Looper.getMainLooper()).idle()
        // The editor opened from a row shows the same title, wording, count and date that the row
        // shows.
        assertTrue(visibleTexts(root).containsAll(listOf("相识", "已经", "10", "天", date)))
        // Without any colour choice in this test, the count's colour comes from the stored row
        // itself.
        assertEquals(Color.parseColor("#EFCC90"), page.binding.distanceTime.currentTextColor)
        page.binding.etInput.setText("初识")
        pickDate(page, today)
        text(root, "保存").performClick()

        waitFor { row(list, "初识") != null }
        assertEquals("修改成功~", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("初识", "今天", written(today)), visibleTexts(row(list, "初识")!!))
        // The edited row keeps key 7 and has the new title and today's date, with its other fields
        // unchanged.
        assertEquals(listOf(SuciData(7L, "初识", written(today), 3, "", 4, true)), list.viewModel.suciList.value!!.filter { it.time == 7L })
        // Two rows, the seed and this one, show that the editor updated the row in place rather
        // than inserting a copy.
        assertEquals(2, count("SELECT COUNT(*) FROM SuciData"))
    }

    @Test
    fun theEditorCountsAsTheListAndSaysSoWhenItsEntryIsGone() {
        val list = openList()
        val tenDaysAgo = today.minusDays(10).let { "${it.year}/${it.monthValue}/${it.dayOfMonth}" }
        // This row has false as its last field, unlike the row in the previous test, and it still
        // lists and counts the same way.
        io { RoomManager.getInstance().suciDataDao().insert(SuciData(8L, "相识", tenDaysAgo, 3, "", 4, false)) }
        waitFor { row(list, "相识") != null }
        assertEquals(listOf("相识", "已经", "10", "天", tenDaysAgo), visibleTexts(row(list, "相识")!!))
        row(list, "相识")!!.performClick()
        val page = openedPage<CreateItemFragment>()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(visibleTexts(page.binding.root).containsAll(listOf("已经", "10", "天")))

        // The row is deleted behind the open editor's back, so the save that follows has nothing
        // left to update.
        io { RoomManager.getInstance().openHelper.writableDatabase.execSQL("DELETE FROM SuciData WHERE time = 8") }
        text(page.binding.root, "保存").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "暂未查找到详细数据，请稍后再试~" }
        // The editor stays open after the failed save, and the table still holds only the seed
        // row.
        assertFalse(page.requireActivity().isFinishing)
        assertEquals(1, count("SELECT COUNT(*) FROM SuciData"))
    }

    @Test
    fun anOwnPhotoOfAGalleryWithoutFilePathsBecomesTheBackground() {
        val list = openList()
        ((list.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val page = openedPage<CreateItemFragment>()
        // These bytes are what the gallery helper serves, so the copied file can be compared byte
        // for byte.
        val bytes = byteArrayOf(1, 2, 3)
        // The background list's first item starts the photo pick rather than choosing a stock
        // background.
        page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val copy = answerPickFromPathlessGallery(page.requireActivity(), bytes)
        // The editor's image path must point at the copy the app made, not at anything in the
        // gallery.
        waitFor { page.viewModel.imagePath.value == copy.path }
        assertArrayEquals(bytes, copy.readBytes())
    }
}

