// Stand-in for the maker's ad glue (com.welsalia.common, not published): when no reward ad came
// in time, the gated action goes ahead.
package com.welsalia.common.topon

class TimeoutCallback(
    private val placementId: String?,
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(true)
    }
}
