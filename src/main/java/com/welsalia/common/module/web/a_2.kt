package com.welsalia.common.module.web

import android.view.View
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment

/** The first page's "all" filter choice (an app lambda filed under this package); [kind] picks the lambda of its group. */
class a_2(private val fragment: FirstPageFragment, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        FirstPageFragment.applyFilter(fragment, 0)
    }
}
