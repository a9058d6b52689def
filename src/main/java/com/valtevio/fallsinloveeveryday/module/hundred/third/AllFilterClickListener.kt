package com.valtevio.fallsinloveeveryday.module.hundred.third

import android.view.View

/**
 * Filter mode 0, the same number the first page uses for "all".
 */
class AllFilterClickListener(private val fragment: ThirdPageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The "all" choice of the filter popup.
        ThirdPageFragment.applyFilter(fragment, 0)
    }
}
