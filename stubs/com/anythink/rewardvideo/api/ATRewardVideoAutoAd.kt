// Stand-in for the AnyThink/TopOn reward-video SDK (vendor-only, and an ad service is not rebuilt):
// no reward ad is ever ready.
package com.anythink.rewardvideo.api

object ATRewardVideoAutoAd {
    @JvmStatic
    fun isAdReady(placementId: String): Boolean = false
}
