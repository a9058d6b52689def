/*
 * Shows interstitial and rewarded ads only when both the named switch and AdSwitchUtil.canShowAd
 * allow it. When a rewarded ad is not allowed, the caller's callback gets true at once, so callers
 * carry on as if rewarded. Otherwise the callback is wrapped in a SuccessCallback, which the load
 * and timeout callbacks share. If an ad is ready, an auto-show job runs in the activity's
 * lifecycleScope. If not, the activity is registered as a waiter, a 10-second timeout job starts
 * and an AutoShowObserver is attached to the activity's lifecycle.
 */
package com.valtevio.fallsinloveeveryday.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.topon.RewardLoadCallback
import com.welsalia.common.topon.TimeoutCallback
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.welsalia.topon.module.reward.AutoShowObserver
import com.welsalia.topon.module.reward.AutoShowRewardJob
import com.welsalia.topon.module.reward.RewardAdRegistry
import com.welsalia.topon.module.reward.RewardTimeoutJob
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object RewardVideoHelper {

    fun showInterstitial(context: FragmentActivity, switch: String) {
        val isOpen = AdSwitchUtil.checkSwitch(switch) // 开关开启
        val able = isOpen && AdSwitchUtil.canShowAd() // 是否可以展示广告
        // When the gate is closed nothing is shown and the caller is not told.
        if (able) {
            InterstitialAdHelper.showAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID")
        }
    }

    fun showRewardAd(
        context: FragmentActivity,
        switch: String,
        function: ((success: Boolean) -> Unit)?
    ) {
        val isOpen = AdSwitchUtil.checkSwitch(switch) // 开关开启
        val openRewardAd = isOpen && AdSwitchUtil.canShowAd() // 是否可以展示广告
        // A missing ad counts as success here, so a disabled switch never blocks the reward flow.
        if (!openRewardAd) {
            function?.invoke(true)
            return
        }
        val successAction = SuccessCallback(function)
        if (!AdSwitchUtil.checkSwitch(switch)) {
            successAction.invoke(true)
            return
        }
        // This mutable flag is handed to the load callback, so the flag and the callback share one
        // Boolean.
        val isRewarded = Ref.BooleanRef()

        val loadCallback =
            RewardLoadCallback(null, isRewarded, successAction)
        val timeoutCallback = TimeoutCallback(null, successAction)
        // 广告位置
        val positionId = "YOUR_REWARD_PLACEMENT_ID"
        // Choosing between these paths depends only on whether an ad is ready now; a ready ad is
        // shown at once, with no waiter or timeout.
        if (ATRewardVideoAutoAd.isAdReady(positionId)) { // 检测有没有广告准备好
            context.lifecycleScope.launch {
                AutoShowRewardJob(
                    context,
                    positionId,
                    loadCallback
                )
            }
        } else {
            // 没有准备好：加入广告等待集合
            RewardAdRegistry.waiters.add(
                RewardAdRegistry.RewardWaiter(context, loadCallback) // 加入广告展示等待集合
            )
            // The timeout is 10000 ms, that is 10 s. Launching in lifecycleScope ties the
            // coroutine to the activity, so it is cancelled when the activity is destroyed.
            context.lifecycleScope.launch {
                RewardTimeoutJob(10000L, timeoutCallback, context)
            }
            // Each call that takes this branch adds another observer to the same lifecycle.
            context.lifecycle.addObserver(
                AutoShowObserver(context)
            )
        }
    }


}
