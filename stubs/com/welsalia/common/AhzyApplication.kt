// Stand-in for the maker's framework (com.welsalia.common, not published): the application base.
// It has no privacy consent or SDK set-up to wait for, so it is ready as soon as it exists.
package com.welsalia.common

import android.app.Application

abstract class AhzyApplication : Application() {
    fun runWhenReady(block: () -> Unit) {
        block()
    }
}
