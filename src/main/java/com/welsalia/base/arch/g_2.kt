package com.welsalia.base.arch

import android.view.View
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageFragment.Companion.filterEvents

/** The second page's "unfinished" filter choice (an app lambda filed under this package); [kind] picks the lambda of its group. */
class g_2(private val fragment: SecondPageFragment, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.filterEvents(2)
    }
}
