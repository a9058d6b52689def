/*
 * Sends every click to FirstPageFragment.applyFilter with mode 2, whichever view was clicked.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.view.View

internal class UnfinishedFilterClickListener(
    private val fragment: FirstPageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        FirstPageFragment.applyFilter(fragment, 2)
    }
}
