// Stand-in for the maker's TopOn ad glue (com.welsalia.topon; the ad SDK is not rebuilt): no
// reward ad is ever ready, so the one "shown" closes at once, unearned.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.RewardLoadCallback

suspend fun AutoShowRewardJob(activity: FragmentActivity, placementId: String, callback: RewardLoadCallback) {
    callback.onClose()
}
