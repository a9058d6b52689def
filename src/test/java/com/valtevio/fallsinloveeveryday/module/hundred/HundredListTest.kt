/*
 * Tests the three hundred-item list pages and the event cards that open from them. Each test
 * launches the app through its splash, seeds the database, opens a list from its Home entry and
 * finds rows, popups and dialogs by walking the view tree for exact texts or content descriptions.
 * Every change made through the UI is checked twice, once on screen and once by counting LoveEvent
 * rows with SQL. The pages table ties each list fragment to its event type and a seed row name, so
 * most tests run the same steps once per list. The Gallery provider stands in for the media store
 * when a photo is picked.
 */
package com.valtevio.fallsinloveeveryday.module.hundred

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeImageView
import com.valtevio.fallsinloveeveryday.AppTest
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding
import com.valtevio.fallsinloveeveryday.databinding.ItemDetailBanner1Binding
import com.valtevio.fallsinloveeveryday.databinding.ItemEventBinding
import com.valtevio.fallsinloveeveryday.module.home.HomePageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment
import com.valtevio.fallsinloveeveryday.module.main.MainActivity
import com.valtevio.fallsinloveeveryday.module.splash.SplashActivity
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

class HundredListTest : AppTest() {
    /**
     * Read through a getter, so each use gets the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Used to paint the picked image, so one pixel read later can show the copy reached the photo
     * view.
     */
    private val blue = 0xFF2196F3.toInt()

    /** Each list page with its event type and its first seed row. */
    private val pages = listOf(
        Triple(FirstPageFragment::class.java, 1, "一起看日出"),
        Triple(SecondPageFragment::class.java, 2, "第一次"),
        Triple(ThirdPageFragment::class.java, 3, "第一处"),
    )

    /** Home's entry of each list page. */
    private val entries = mapOf<Class<out Fragment>, String>(
        FirstPageFragment::class.java to "一起做的100件事",
        SecondPageFragment::class.java to "100个第一次",
        ThirdPageFragment::class.java to "一起去的100个地方",
    )

    /** The Home page of the app as it opens from its launcher. */
    private fun home(): Fragment {
        // The splash is launched through the package's launcher intent, and MainActivity is then
        // followed as the activity the splash started.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = followStartedActivity<MainActivity>()
        seededDatabase()
        // Seeding happens after the main activity exists, and the first fragment of its manager is
        // taken as Home.
        return main.supportFragmentManager.fragments.first()
    }

    private fun open(home: Fragment, page: Class<out Fragment>): FragmentContainerActivity {
        tapEntry(home.requireView(), entries.getValue(page))
        val list = followStartedActivity<FragmentContainerActivity>()
        // The opened container must host exactly the expected list fragment.
        assertEquals(page, list.supportFragmentManager.fragments.single().javaClass)
        // Waiting for at least 100 rows means the seeded events of that type have loaded before
        // any step reads or taps a row.
        return list.also { waitFor { rows(it).adapter!!.itemCount >= 100 } }
    }

    /**
     * Flattens the tree depth first, parent before its children, so callers that take the first
     * match get the outermost view.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * single() throws if the window holds no RecyclerView or more than one, which keeps row
     * lookups from reading the wrong list.
     */
    private fun rows(page: FragmentContainerActivity) = views(page.window.decorView).filterIsInstance<RecyclerView>().single()

    /** Taps the view showing [text] (or described by it) in [root]. */
    private fun tap(root: View, text: String) {
        // Matching is exact, unlike findViewsWithText, so a label that merely contains the text is
        // not tapped. A view with no match throws NoSuchElementException.
        views(root).first { it.contentDescription == text || (it as? TextView)?.text?.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The cards page a row tap opened. */
    private fun cardsPage() =
        followStartedActivity<FragmentContainerActivity>().supportFragmentManager.fragments.single() as DetailPageFragment

    /** The card the gallery shows. */
    private fun card(page: DetailPageFragment): View {
        val banner = page.binding.banner
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // The banner's pages are held by a RecyclerView inside ViewPager2, and the current page
        // may not be bound yet right after the cards page opens.
        waitFor { pages.findViewHolderForAdapterPosition(banner.currentItem) != null }
        return pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView
    }

    private fun filter(page: FragmentContainerActivity, from: String, to: String) {
        tap(page.window.decorView, from)
        // The filter options live in a popup window rather than the page, so the second tap
        // searches the latest popup's content.
        tap(shadowOf(app).latestPopupWindow.contentView, to)
    }

    @Test
    fun eachListShowsItsSeedRowsAndProgress() {
        val home = home()
        // The type is not used here; each list just has to show its own seed row, a 0/100 counter
        // and the all filter label.
        for ((page, _, firstRow) in pages) {
            val list = open(home, page)
            val texts = visibleTexts(list.window.decorView)
            assertTrue(texts.containsAll(listOf("0/100", "全部", firstRow)))
            assertEquals(100, rows(list).adapter!!.itemCount)
        }
    }

    @Test
    fun addingAnEventChecksItsNameWithinItsType() {
        val home = home()
        val looper = shadowOf(Looper.getMainLooper())
        for ((page, type, seedName) in pages) {
            val list = open(home, page)
            // With reopen false, the dialog still open from the previous submit is reused, which
            // only works because an empty name kept it showing.
            fun submit(name: String, reopen: Boolean = true): Dialog {
                if (reopen) {
                    tap(list.window.decorView, "添加")
                    looper.idleFor(Duration.ofMillis(300))
                }
                val dialog = ShadowDialog.getLatestDialog()
                dialog.findViewById<EditText>(R.id.etInput)!!.setText(name)
                dialog.findViewById<View>(R.id.confirm)!!.performClick()
                return dialog
            }
            // An empty name keeps the dialog showing and adds no row.
            assertTrue(submit("").isShowing)
            waitFor { ShadowToast.getTextOfLatestToast() == "请输入事件名称~" }
            submit("看极光", reopen = false)
            waitFor { ShadowToast.getTextOfLatestToast() == "添加成功~" && rows(list).adapter!!.itemCount == 101 }
            // The new row has this page's type and a deleteState stored as 1, which is what later
            // makes it deletable.
            assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE name = '看极光' AND type = $type AND deleteState = 1"))
            assertTrue("0/101" in visibleTexts(list.window.decorView))
            // Adding 看极光 passes on every page because the duplicate check is per type. A seed name
            // of the same type is refused, and the table still holds one row of that name.
            submit(seedName)
            waitFor { ShadowToast.getTextOfLatestToast() == "不可以添加相同事件哦~" }
            assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE name = '$seedName'"))
        }
    }

    @Test
    fun filterShowsFinishedOrUnfinishedRows() {
        val home = home()
        val dao = seededDatabase().eventDao()
        for ((page, type, seedName) in pages) {
            // Marking one seed row of each type done gives the done filter 1 row and the open
            // filter the other 99.
            io { dao.updateState(dao.findByName(seedName)!!.id) }
            val list = open(home, page)
            filter(list, "全部", "已完成")
            assertEquals(1, rows(list).adapter!!.itemCount)
            filter(list, "已完成", "未完成")
            assertEquals(99, rows(list).adapter!!.itemCount)
            assertTrue("未完成" in visibleTexts(list.window.decorView))
            // a change to the table keeps the filter the label shows
            io { dao.insert(LoveEvent("看极光", type = type, deleteState = true)) }
            waitFor { rows(list).adapter!!.itemCount != 99 }
            assertEquals(100, rows(list).adapter!!.itemCount)
            filter(list, "未完成", "全部")
            assertEquals(101, rows(list).adapter!!.itemCount)
        }
    }

    @Test
    fun aRowOpensTheCardsOfItsTypeAtItsPlaceInTheWholeList() {
        val home = home()
        val dao = seededDatabase().eventDao()
        // Each triple names the third seed row of a type. Marking it done makes it the only row
        // under the done filter, so child 0 is that row.
        for ((page, type, thirdRow) in listOf(Triple(FirstPageFragment::class.java, 1, "一起去教堂"),
                Triple(SecondPageFragment::class.java, 2, "第三次"), Triple(ThirdPageFragment::class.java, 3, "第三处"))) {
            io { dao.updateState(dao.findByName(thirdRow)!!.id) }
            val list = open(home, page)
            filter(list, "全部", "已完成")
            rows(list).getChildAt(0).performClick()
            val cards = cardsPage()
            // Even opened from the filtered list, the card shows the tapped event, and the banner
            // holds all 100 events of its type.
            assertEquals(listOf(thirdRow, "已打卡"), visibleTexts(card(cards)))
            assertEquals(100, cards.binding.banner.realCount)
            // The top background is picked by type, indexing this list with type minus one. For
            // type 3 that is the arrival image.
            assertEquals(listOf(R.mipmap.bg_of_event_day_of_countdown, R.mipmap.bg_of_event_day_of_anniversary,
                R.mipmap.bg_of_event_day_of_arrival)[type - 1], shadowOf(cards.binding.topBg.drawable).createdFromResId)
        }
    }

    @Test
    fun checkingInMarksTheCardOnceAndMovesHomesBar() {
        val home = home()
        // Child 1 of the first list is its second seed row.
        val cards = open(home, FirstPageFragment::class.java).let { rows(it).getChildAt(1).performClick(); cardsPage() }
        assertEquals(listOf("一起看日落", "打卡"), visibleTexts(card(cards)))
        tap(card(cards), "打卡")
        waitFor { ShadowToast.getTextOfLatestToast() == "打卡成功" && "已打卡" in visibleTexts(card(cards)) }
        // Checking in sets state 1 on exactly that row, and Home's first bar follows to 1 without
        // being reopened.
        assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE state = 1 AND name = '一起看日落'"))
        assertEquals(1, (home as HomePageFragment).binding.progress1.progress)
        // A second tap on a checked-in card only shows a toast; the count of checked-in rows stays
        // 1.
        tap(card(cards), "已打卡")
        waitFor { ShadowToast.getTextOfLatestToast() == "已打卡" }
        assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE state = 1"))
    }

    @Test
    fun onlyAnEventTheUserAddedCanBeDeleted() {
        val home = home()
        // the name of a seed event of the second list: deleting it here leaves that one alone
        io { RoomManager.getInstance().eventDao().insert(LoveEvent("第一次", type = 1, deleteState = true)) }
        val list = open(home, FirstPageFragment::class.java)
        waitFor { rows(list).adapter!!.itemCount == 101 }
        // Position 100 is the 101st row and lies below the screen, so it is scrolled into view
        // before its holder is looked up.
        rows(list).scrollToPosition(100)
        shadowOf(Looper.getMainLooper()).idle()
        rows(list).findViewHolderForAdapterPosition(100)!!.itemView.performClick()
        val cards = cardsPage()
        fun delete() {
            tap(card(cards), "删除")
            // The delete prompt is the newest child fragment of the cards page, and its confirm
            // button is tapped by its text.
            tap((cards.childFragmentManager.fragments.last() as DialogFragment).requireView(), "确定")
        }
        assertEquals(listOf("第一次", "打卡"), visibleTexts(card(cards)))
        delete()
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" && cards.binding.banner.realCount == 100 }
        // Only the type 1 row is gone, and the type 2 seed row with the same name stays.
        assertEquals(0, count("SELECT COUNT(*) FROM LoveEvent WHERE name = '第一次' AND type = 1"))
        assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE name = '第一次' AND type = 2"))
        // The banner now shows a seed card, and deleting it is refused.
        delete()
        waitFor { ShadowToast.getTextOfLatestToast() == "改条不允许被删除哦~" }
        // 300 rows means the three seeded lists of 100 each are all still there.
        assertEquals(300, count("SELECT COUNT(*) FROM LoveEvent"))
    }

    @Test
    fun theEditDialogRenamesSetsAPhotoAndADateAndChecksIn() {
        val home = home()
        val cards = open(home, FirstPageFragment::class.java).let { rows(it).getChildAt(0).performClick(); cardsPage() }
        // A function rather than a value, because each tap in the edit dialog can put a newer
        // dialog on top.
        fun dialog() = (cards.childFragmentManager.fragments.last() as DialogFragment).requireView()
        tap(card(cards), "编辑")
        val edit = dialog()

        edit.findViewById<View>(R.id.event_name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rename = dialog()
        assertEquals("编辑打卡事件名称", rename.findViewById<TextView>(R.id.title).text.toString())
        // Confirming the rename with no name shows a toast and keeps the dialog for the next
        // attempt.
        tap(rename, "确定")
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入事件名称~" }
        rename.findViewById<EditText>(R.id.etInput).setText("看极光")
        tap(rename, "确定")
        waitFor { edit.findViewById<TextView>(R.id.tv_name).text.toString() == "看极光" }
        // The rename is stored on the row with id 1, the event the first row opened.
        assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE name = '看极光' AND id = 1"))

        // the gallery answers the pick with an image of the media store
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Writes an 8 by 8 blue PNG into the cache directory, where the Gallery provider's DATA
        // column points.
        FileOutputStream(File(app.cacheDir, "pic.png")).use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Registering the provider under the media store authority makes the app's query for the
        // picked uri return that file path.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        tap(edit, "选择照片")
        val activity = shadowOf(cards.requireActivity())
        val pick = activity.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The pick is answered with the media store uri of image 1, the only row the Gallery
        // provider returns.
        activity.receiveResult(pick, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)))
        // The app is expected to copy the picked file under its own external files folder, keeping
        // the file name.
        val copy = File(cards.requireActivity().getExternalFilesDir("Test/IMG"), "pic.png")
        waitFor { count("SELECT COUNT(*) FROM LoveEvent WHERE id = 1 AND img = '${copy.path}'") == 1 }
        assertTrue(copy.exists())
        val photo = views(edit).first { it.contentDescription == "选择照片" } as ImageView
        // The top-left pixel being blue shows the photo view loaded the copied image rather than
        // any default drawable.
        waitFor { (photo.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == blue }

        edit.findViewById<View>(R.id.event_time).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wheels = dialog().findViewById<ViewGroup>(R.id.dateTimePicker).getChildAt(0) as ViewGroup
        // The wheels are year, month and day in that order. The stored and shown time is 2024-2-9,
        // without zero padding.
        listOf(2024, 2, 9).forEachIndexed { i, v -> (wheels.getChildAt(i) as NumberPicker).value = v }
        tap(dialog(), "确定")
        waitFor { edit.findViewById<TextView>(R.id.tv_time).text.toString() == "2024-2-9" }
        assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE id = 1 AND time = '2024-2-9'"))

        // Checking in from the edit dialog updates the card behind it, including the new name.
        tap(edit, "打卡")
        waitFor { visibleTexts(card(cards)) == listOf("看极光", "已打卡") }
        assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE id = 1 AND state = 1"))
    }

    @Test
    fun aPhotoOfAGalleryWithoutFilePathsIsCopiedFromItsProvider() {
        val home = home()
        val cards = open(home, FirstPageFragment::class.java).let { rows(it).getChildAt(0).performClick(); cardsPage() }
        tap(card(cards), "编辑")
        val edit = (cards.childFragmentManager.fragments.last() as DialogFragment).requireView()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bytes = byteArrayOf(1, 2, 3)
        tap(edit, "选择照片")
        // The helper answers the pick with a gallery that gives no file path, so the app must copy
        // the bytes through the provider into the returned file.
        val copy = answerPickFromPathlessGallery(cards.requireActivity(), bytes)
        waitFor { count("SELECT COUNT(*) FROM LoveEvent WHERE id = 1 AND img = '${copy.path}'") == 1 }
        assertArrayEquals(bytes, copy.readBytes())
    }

    @Test
    fun rowsAndCardsBindBeforeTheirEventIsSetAndARecycledCardShowsItsPicture() {
        val inflater = LayoutInflater.from(app)
        // Each binding is executed with no event set, so its expressions must accept a null event.
        ItemEventBinding.inflate(inflater).executePendingBindings()
        DialogDetailEditBinding.inflate(inflater, null, false).executePendingBindings()
        val card = ItemDetailBanner1Binding.inflate(inflater)
        card.executePendingBindings()
        card.bean = LoveEvent("看极光", type = 1)
        card.executePendingBindings()
        // Setting a second event on the same card binding stands for a recycled card, and its
        // picture view must still end up visible.
        card.bean = LoveEvent("一起看日出", type = 1)
        card.executePendingBindings()
        assertEquals(View.VISIBLE, views(card.root).filterIsInstance<ShapeImageView>().single().visibility)
    }

    /** The media store as the gallery leaves it: the picked image's id and file. */
    class Gallery : ContentProvider() {
        /**
         * Arguments are ignored, so any query gets the same single row: id 1 with the cached PNG's
         * path.
         */
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply {
                // The provider's context is set once Robolectric attaches it, which happens before
                // the app can query.
                addRow(arrayOf(1, File(context!!.cacheDir, "pic.png").path))
            }
        override fun onCreate() = true
        /**
         * The write methods change nothing and report no rows, since the tests only ever read from
         * this provider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
    }

    @Test
    fun backClosesTheList() {
        val home = home()
        for ((page, _, _) in pages) {
            // Each list's back control must finish its container activity.
            val list = open(home, page)
            tap(list.window.decorView, "返回")
            assertTrue(list.isFinishing)
        }
    }
}
