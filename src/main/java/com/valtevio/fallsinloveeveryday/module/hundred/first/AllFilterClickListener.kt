package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.view.View

/** The first page's "all" filter choice. */
class AllFilterClickListener(private val fragment: FirstPageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Mode 0 is the "all" choice. UnfinishedFilterClickListener passes 2.
        FirstPageFragment.applyFilter(fragment, 0)
    }
}
