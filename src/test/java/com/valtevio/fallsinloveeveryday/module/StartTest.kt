/*
 * Checks the app's start-up path and the main screen's tabs. It launches through the package's
 * launcher intent into SplashActivity, which must finish at once and start MainActivity, and
 * returns the started main activity for the tests to inspect. Home's progress bars and counter are
 * then tied to the seeded event table, tab clicks are checked by the page each shows and by which
 * tab icon drawable is selected, and the splash screen's ad wait is checked against the
 * AdSwitchUtil switches.
 */
package com.valtevio.fallsinloveeveryday.module

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.valtevio.fallsinloveeveryday.AppTest
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.main.MainActivity
import com.valtevio.fallsinloveeveryday.module.splash.SplashActivity
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.common.util.AdSwitchUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    private fun launch(): MainActivity {
        // The intent is resolved from the package manager, so the test goes through whatever
        // activity the manifest marks as the launcher.
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // The splash must already be finishing right after setup, or followStartedActivity would
        // follow no started main activity.
        assertTrue(splash.isFinishing)
        return followStartedActivity()
    }

    @Test
    fun launcherGoesThroughTheSplashToHome() {
        val main = launch()
        seededDatabase()
        val home = main.findViewById<View>(R.id.realtabcontent)
        // The counter shows 0/100 only after the seeded events have loaded, so this waits for the
        // table before reading the entry texts.
        waitFor { "0/100" in visibleTexts(home) }
        assertTrue(visibleTexts(home).containsAll(listOf("一起做的100件事", "100个第一次", "一起去的100个地方", "纪念日")))
    }

    @Test
    fun homeBarsFollowTheTable() {
        val main = launch()
        val dao = seededDatabase().eventDao()
        val bar1 = main.findViewById<ProgressBar>(R.id.progress1)
        // A max of 100 means the bar has taken the seeded total before the state change is made.
        waitFor { bar1.max == 100 }
        // Marking one seed event of the first list done must move only the first bar, from 0 to 1,
        // and the counter to 1/100.
        io { dao.updateState(dao.findByName("一起看日出")!!.id) }
        waitFor { bar1.progress == 1 }
        assertEquals(0, main.findViewById<ProgressBar>(R.id.progress2).progress)
        assertTrue("1/100" in visibleTexts(main.findViewById(R.id.realtabcontent)))
    }

    @Test
    fun tabsSwitchPagesAndIcons() {
        val main = launch()
        val tabs = main.binding.tabHost.tabWidget
        // The icon is the tab view's left compound drawable, and the shadow reports which resource
        // it was created from.
        fun icon(tab: Int) = shadowOf(tabs.getChildTabViewAt(tab).findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            .compoundDrawables[0]).createdFromResId
        assertEquals(R.drawable.ic_tab_home_selected, icon(0))
        assertEquals(R.drawable.ic_tab_love_log, icon(1))

        tabs.getChildTabViewAt(1).performClick()
        // The calendar shown means the second tab's page is on screen, so the icons are checked
        // only after the switch.
        waitFor { main.findViewById<View>(R.id.calendarView)?.isShown == true }
        assertEquals(R.drawable.ic_tab_home, icon(0))
        assertEquals(R.drawable.ic_tab_love_log_selected, icon(1))

        tabs.getChildTabViewAt(2).performClick()
        waitFor { main.findViewById<TextView>(R.id.versionTv)?.isShown == true }
        // The third tab's page is identified by its version label and the text that label shows.
        assertEquals("v1.0", main.findViewById<TextView>(R.id.versionTv).text)
        assertEquals(R.drawable.ic_tab_love_log, icon(1))
        assertEquals(R.drawable.ic_tab_mine_selected, icon(2))
    }

    @Test
    fun splashWaitsForAnAdOnlyWhenItsSwitchesSaySo() {
        // A fresh splash activity is built on each call so that it reads the switch state as set
        // at that point.
        fun waitsForAd(): Boolean {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue("the splash always goes on to the main page", splash.isFinishing)
            return splash.waitingForAd
        }
        // With no splash_ad switch set, the splash does not wait for an ad.
        assertFalse(waitsForAd())
        AdSwitchUtil.switches["splash_ad"] = 0
        assertFalse(waitsForAd())
        AdSwitchUtil.switches["splash_ad"] = 1
        // Only splash_ad set to 1 makes the splash wait, while 0 does not.
        assertTrue(waitsForAd())
        AdSwitchUtil.adBlocked = true
        // adBlocked overrides the switch, which is still 1 from the previous step, so the splash
        // stops waiting.
        assertFalse(waitsForAd())
    }
}
