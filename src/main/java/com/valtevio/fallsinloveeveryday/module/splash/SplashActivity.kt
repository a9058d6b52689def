/*
 * Drives the launch screen: startSplash animates a progress bar and holds the base splash flow
 * until the application is ready, after which the base class calls next. next either shows an ad
 * and returns, or opens MainActivity and finishes; waitingForAd makes a repeat call skip the ad.
 * Background launches open MainActivity straight from onCreate.
 */
package com.valtevio.fallsinloveeveryday.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyApplication
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.module.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import helper.ActivityHelper

class SplashActivity : AhzySplashActivity() {

    companion object {
        const val ZERO = 0
    }
    var waitingForAd = false // 标记是否正在等待广告

    val progressBar: ProgressBar by lazy { findViewById(R.id.progress_bar) }

    /**
     * Each entry pairs placement ids with a TopOn ad type; getAdPlacements returns this list.
     */
    private val adPlacements: List<AhzySplashActivity.AdPlacement>? = listOf(
        AhzySplashActivity.AdPlacement(arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.AdPlacement(arrayOf("YOUR_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD),
        AhzySplashActivity.AdPlacement(arrayOf(""), TopOnGlobalCallBack.AdType.NATIVE)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupWindow(this)
        ActivityHelper.applyStyle(this)
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the back stack instead of
        // stacking a new one.
        if (isBackgroundLaunch) {
            // 直接进入主页面
            startProgressAnimation() // 加载条立即开始
            IntentStarter.with(this).setFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).startActivity(MainActivity::class.java)

        }
    }

    override fun next() {
        super.next()


        // On a background launch onCreate has already opened MainActivity, so next only finishes
        // the splash.
        if (!isBackgroundLaunch) {

            // 如果有广告要显示
            if (shouldShowAd() && !waitingForAd) {
                showAd()
                progressBar.progress = 90
                waitingForAd = true // 标记为正在等待广告
                return // 等待广告播放完成
            }else{
                progressBar.progress = 100
            }

            // 无广告或已播放完直接进入主页面
            IntentStarter.with(this).setFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).startActivity(MainActivity::class.java)

        }
        finish() // 确保关闭Splash Activity
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getSplashAdId(): String {
        return "YOUR_SPLASH_PLACEMENT_ID"
    }

    override fun startSplash() {
        // 开始进度条动画
        startProgressAnimation()
        // 通过 Application 调度执行父类方法
        (application as AhzyApplication).runWhenReady {
            // Calling super inside the lambda lets the bar move while the base flow waits for the
            // application.
            super.startSplash()
        }
    }

    /**
     * 获取广告位 ID 列表
     */
    override fun getAdPlacements(): List<AhzySplashActivity.AdPlacement>? = adPlacements

    val targetProgress = 80 // 目标进度为 80%

    // 进度条动画：逐步增加，到达目标进度后停止
    private fun startProgressAnimation() {
        progressBar.max = 100
        progressBar.progress = 0

        lifecycleScope.launch {
            // Stops at 80 or 100: from 0 the bar rests at 80 after about 6.4 s (80 steps of 80
            // ms), but if next sets 90 earlier the loop climbs on to 100.
            while (progressBar.progress < 100 && progressBar.progress !=targetProgress ) {
                progressBar.progress = progressBar.progress + 1
                delay(80) // 每步间隔 80 毫秒
            }
        }
    }

    val splashAdKey = "splash_ad"  // 开屏广告
    val backgroundAdKey = "bg_splash_ad_2"  // 背景图广告

    /**
     * The first failing check wins; a null splash_ad value counts as 0, so the ad is skipped even
     * if its switch is on.
     */
    private fun shouldShowAd(): Boolean {
        // 1. 广告被全局屏蔽时不显示

        if (AdSwitchUtil.isAdBlocked()) {
            return false
        }

        // 2. 检查开篇广告是否开启
        if (!AdSwitchUtil.isAdEnabled(splashAdKey)) {
            return false
        }

        // 3. 后台启动时：以背景图广告开关为准
        if (isBackgroundLaunch ) {
            if (AdSwitchUtil.isAdEnabled(backgroundAdKey)) {
                return true
            }
            return false
        }

        // 4. 否则：开篇广告开启且value>0
        val adValue = AdSwitchUtil.getAdValue(splashAdKey) ?: 0

        return adValue > 0

    }

}
