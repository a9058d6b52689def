// Stand-in for the maker's TopOn ad glue (com.welsalia.topon; the ad SDK is not rebuilt): after the
// wait, an activity's requests still queued are dropped and the timeout callback reports.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

suspend fun RewardTimeoutJob(timeoutMillis: Long, onTimeout: () -> Unit, activity: FragmentActivity) {
    delay(timeoutMillis)
    if (RewardAdRegistry.waiters.removeAll { it.activity == activity }) {
        onTimeout()
    }
}
