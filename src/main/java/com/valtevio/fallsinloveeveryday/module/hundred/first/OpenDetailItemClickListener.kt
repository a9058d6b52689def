package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.view.View
import clicks.ItemClickCallback
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageFragment
import com.welsalia.base.util.IntentStarter

/**
 * The first page's row tap: opens the type-1 cards
 * (DetailPageFragment) at the tapped event. The cards hold the whole list in the page's order,
 * so a filtered row's position is looked up there.
 */
class OpenDetailItemClickListener(private val fragment: FirstPageFragment) : ItemClickCallback {
    override fun onItemClick(view: View, itemView: View, item: Any, position: Int) {
        // This is the index in the reversed list: with events [a, b, c], tapping a passes 2.
        // indexOf gives -1 for an item not in events.
        IntentStarter(fragment).put("transfer_type", 1)
            .put("transfer_index", fragment.viewModel.events.value!!.reversed().indexOf(item))
            .startFragment(DetailPageFragment::class.java)
    }
}
