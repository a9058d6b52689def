/*
 * Checks PageStateHelper on a Robolectric activity whose content view is a bare FrameLayout
 * carrying R.id.appPageStateContainer. Each shown state should replace the previous one, and the
 * EMPTY message, the ERROR throwable's message and the retry button should all reach the state
 * view. NORMAL should remove the state view again. A state shown after the page swaps in a new
 * container should land in that new container.
 */
package pagestate

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.valtevio.fallsinloveeveryday.AppTest
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PageStateHelperTest : AppTest() {

    class Page : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.appPageStateContainer })
        }
    }

    @Test
    fun statesAreShownOverThePageOneAtATime() {
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        var retried = 0
        // The lambda given to the Builder is the retry action; counting its calls lets the test
        // see a button click reach it.
        val helper = PageStateHelper(PageStateHelper.Builder(page) { retried++ })
        val container = page.findViewById<FrameLayout>(R.id.appPageStateContainer)
        fun stateView(): View? = container.findViewById(R.id.state_view)

        helper.showState(PageState(PageStateType.LOADING))
        assertEquals(1, container.childCount)
        helper.showState(PageState(PageStateType.EMPTY, message = "还没有日记"))
        // Still one child after LOADING then EMPTY, so a new state takes the place of the old one
        // instead of stacking on it.
        assertEquals(1, container.childCount)
        assertEquals("还没有日记", stateView()!!.findViewById<TextView>(R.id.state_view_msg).text)

        helper.showState(PageState(PageStateType.ERROR, throwable = IllegalStateException("网络不可用")))
        // For ERROR no message is passed, so the text shown comes from the throwable's message.
        assertEquals("网络不可用", stateView()!!.findViewById<TextView>(R.id.state_view_msg).text)
        stateView()!!.findViewById<View>(R.id.state_view_bt_retry).performClick()
        assertEquals(1, retried)

        helper.showState(PageState(PageStateType.NORMAL))
        assertNull(stateView())
        // After NORMAL both the state view and every other child are gone, leaving the container
        // empty.
        assertTrue(container.childCount == 0)

        // the page's view is replaced while a state shows; the state follows to the new one
        helper.showState(PageState(PageStateType.LOADING))
        page.setContentView(FrameLayout(page).apply { id = R.id.appPageStateContainer })
        helper.showState(PageState(PageStateType.LOADING))
        // Only the newly set container is counted; one child there means the second LOADING was
        // placed on it once.
        assertEquals(1, page.findViewById<FrameLayout>(R.id.appPageStateContainer).childCount)
    }
}
