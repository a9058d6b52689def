// Stand-in for the maker's ad glue (com.welsalia.common, not published): reports whether a shown
// reward ad was earned once it closes.
package com.welsalia.common.topon

import kotlin.jvm.internal.Ref

class RewardLoadCallback(
    private val placementId: String?,
    private val isRewarded: Ref.BooleanRef,
    private val callback: (Boolean) -> Unit
) {
    fun onReward() {
        isRewarded.element = true
    }

    fun onClose() {
        callback(isRewarded.element)
    }
}
