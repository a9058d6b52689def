// Stand-in for the maker's TopOn ad glue (com.welsalia.topon; the ad SDK is not rebuilt).
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE }
}
