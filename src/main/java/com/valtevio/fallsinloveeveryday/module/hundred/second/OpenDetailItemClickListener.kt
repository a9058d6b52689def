package com.valtevio.fallsinloveeveryday.module.hundred.second

import android.view.View
import clicks.ItemClickCallback
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageFragment
import com.welsalia.base.util.IntentStarter

/**
 * The second page's row tap: opens the type-2 cards
 * (DetailPageFragment) at the tapped event. The cards hold the whole list in the page's order,
 * so a filtered row's position is looked up there.
 */
class OpenDetailItemClickListener(private val fragment: SecondPageFragment) : ItemClickCallback {
    override fun onItemClick(view: View, itemView: View, item: Any, position: Int) {
        // The index counts from the end of events: with [a, b, c], tapping c passes 0. !! throws
        // if the events are not loaded yet.
        IntentStarter(fragment).put("transfer_type", 2)
            .put("transfer_index", fragment.viewModel.events.value!!.reversed().indexOf(item))
            .startFragment(DetailPageFragment::class.java)
    }
}
