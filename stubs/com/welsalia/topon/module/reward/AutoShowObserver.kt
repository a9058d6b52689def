// Stand-in for the maker's TopOn ad glue (com.welsalia.topon; the ad SDK is not rebuilt): drops an
// activity's queued reward requests when it is destroyed.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoShowObserver(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdRegistry.waiters.removeAll { it.activity == activity }
    }
}
