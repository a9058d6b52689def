// Stand-in for the maker's framework (com.welsalia.common, not published): the splash flow. It
// shows the page, then startSplash; with no privacy dialog and no ad SDK (stubs/), the flow goes
// straight on to next(), and showAd() finds no ad ready: the "ad" closes at once and the flow goes
// on to next() again.
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** A launch that brings the app back from the background; the launcher starts a cold one. */
    val isBackgroundLaunch: Boolean get() = intent.getBooleanExtra(EXTRA_BACKGROUND_LAUNCH, false)

    abstract fun getLayoutId(): Int

    abstract fun getSplashAdId(): String

    abstract fun getAdPlacements(): List<AdPlacement>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        startSplash()
    }

    open fun startSplash() {
        next()
    }

    open fun next() {}

    fun showAd() {
        window.decorView.post { next() }
    }

    class AdPlacement(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    companion object {
        const val EXTRA_BACKGROUND_LAUNCH = "background_launch"
    }
}
