// Stand-in for the maker's TopOn ad glue (com.welsalia.topon; the ad SDK is not rebuilt): no
// interstitial is ever loaded, so there is nothing to show.
package com.welsalia.topon.module.interstitial

import androidx.fragment.app.FragmentActivity

object InterstitialAdHelper {
    fun showAd(activity: FragmentActivity, placementId: String) {}
}
