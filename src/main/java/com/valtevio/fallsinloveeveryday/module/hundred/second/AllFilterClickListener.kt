/*
 * Applies the filter at index 0 of the filter list to the second page's events on any click.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.view.View
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment.Companion.filterEvents

class AllFilterClickListener(private val fragment: SecondPageFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.filterEvents(0)
    }
}
