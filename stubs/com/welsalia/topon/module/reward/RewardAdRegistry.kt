// Stand-in for the maker's TopOn ad glue (com.welsalia.topon; the ad SDK is not rebuilt): the
// requests waiting for a reward ad to load.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.RewardLoadCallback

object RewardAdRegistry {
    val waiters: MutableCollection<RewardWaiter> = mutableListOf()

    class RewardWaiter(val activity: FragmentActivity, val callback: RewardLoadCallback)
}
