package com.valtevio.fallsinloveeveryday.module.hundred

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valtevio.fallsinloveeveryday.AppTest
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment
import com.valtevio.fallsinloveeveryday.module.main.MainActivity
import com.valtevio.fallsinloveeveryday.module.splash.SplashActivity
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class HundredListTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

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
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = followStartedActivity<MainActivity>()
        seededDatabase()
        return main.supportFragmentManager.fragments.first()
    }

    private fun open(home: Fragment, page: Class<out Fragment>): FragmentContainerActivity {
        tapEntry(home.requireView(), entries.getValue(page))
        val list = followStartedActivity<FragmentContainerActivity>()
        assertEquals(page, list.supportFragmentManager.fragments.single().javaClass)
        return list.also { waitFor { rows(it).adapter!!.itemCount >= 100 } }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun rows(page: FragmentContainerActivity) = views(page.window.decorView).filterIsInstance<RecyclerView>().single()

    /** Taps the view showing [text] (or described by it) in [root]. */
    private fun tap(root: View, text: String) {
        views(root).first { it.contentDescription == text || (it as? TextView)?.text?.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun filter(page: FragmentContainerActivity, from: String, to: String) {
        tap(page.window.decorView, from)
        tap(shadowOf(app).latestPopupWindow.contentView, to)
    }

    @Test
    fun eachListShowsItsSeedRowsAndProgress() {
        val home = home()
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
            assertTrue(submit("").isShowing)
            waitFor { ShadowToast.getTextOfLatestToast() == "请输入事件名称~" }
            submit("看极光", reopen = false)
            waitFor { ShadowToast.getTextOfLatestToast() == "添加成功~" && rows(list).adapter!!.itemCount == 101 }
            assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE name = '看极光' AND type = $type AND deleteState = 1"))
            assertTrue("0/101" in visibleTexts(list.window.decorView))
            submit(seedName)
            waitFor { ShadowToast.getTextOfLatestToast() == "不可以添加相同事件哦~" }
            assertEquals(1, count("SELECT COUNT(*) FROM LoveEvent WHERE name = '$seedName'"))
        }
    }

    @Test
    fun filterShowsFinishedOrUnfinishedRows() {
        val home = home()
        val dao = seededDatabase().eventDao()
        for ((page, _, seedName) in pages) {
            io { dao.updateState(dao.findByName(seedName)!!.id) }
            val list = open(home, page)
            filter(list, "全部", "已完成")
            assertEquals(1, rows(list).adapter!!.itemCount)
            filter(list, "已完成", "未完成")
            assertEquals(99, rows(list).adapter!!.itemCount)
            assertTrue("未完成" in visibleTexts(list.window.decorView))
            filter(list, "未完成", "全部")
            assertEquals(100, rows(list).adapter!!.itemCount)
        }
    }

    @Test
    fun aRowOpensTheCardsOfItsTypeAtItsPlaceInTheWholeList() {
        val home = home()
        val dao = seededDatabase().eventDao()
        for ((page, type, thirdRow) in listOf(Triple(FirstPageFragment::class.java, 1, "一起去教堂"),
                Triple(SecondPageFragment::class.java, 2, "第三次"), Triple(ThirdPageFragment::class.java, 3, "第三处"))) {
            io { dao.updateState(dao.findByName(thirdRow)!!.id) }
            val list = open(home, page)
            filter(list, "全部", "已完成")
            rows(list).getChildAt(0).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(FragmentContainerActivity::class.java.name, started.component!!.className)
            assertEquals("com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageFragment",
                started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
            assertEquals(type, started.getIntExtra("transfer_type", 0))
            assertEquals(2, started.getIntExtra("transfer_index", -1))
        }
    }

    @Test
    fun backClosesTheList() {
        val home = home()
        for ((page, _, _) in pages) {
            val list = open(home, page)
            tap(list.window.decorView, "返回")
            assertTrue(list.isFinishing)
        }
    }
}
