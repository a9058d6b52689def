/*
 * Passes filter code 1 to the second page through filterEvents, the companion extension imported
 * from SecondPageFragment.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.view.View
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment.Companion.filterEvents

/** The second page's "finished" filter choice. */
class FinishedFilterClickListener(private val fragment: SecondPageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.filterEvents(1)
    }
}
