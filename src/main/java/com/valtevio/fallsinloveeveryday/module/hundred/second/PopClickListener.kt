package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.view.View

class PopClickListener(private val fragment: SecondPageFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Applies filter index 0 to this fragment's events.
        SecondPageFragment.filterEvents(fragment, 0)
    }
}
