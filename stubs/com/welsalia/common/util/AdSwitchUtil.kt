// Stand-in for the maker's ad switches (com.welsalia.common, not published; remote config is not
// rebuilt): every switch is off and nothing is blocked until a test's own call sets one.
package com.welsalia.common.util

object AdSwitchUtil {
    /** Switch key to its value; a key present is a switch turned on. */
    val switches = mutableMapOf<String, Int>()

    var adBlocked = false

    fun isAdBlocked(): Boolean = adBlocked

    fun isAdEnabled(key: String): Boolean = key in switches

    fun getAdValue(key: String): Int? = switches[key]

    fun checkSwitch(key: String): Boolean = isAdEnabled(key)

    fun canShowAd(): Boolean = !isAdBlocked()
}
