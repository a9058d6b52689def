package com.welsalia.common.module.mine.vip

import android.view.View
import clicks.ItemClickCallback
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageFragment
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment
import com.welsalia.base.util.IntentStarter

/**
 * The third page's row tap (an app lambda filed under this package): opens the type-3 cards
 * (DetailPageFragment) at the tapped event. The cards hold the whole list in the page's order,
 * so a filtered row's position is looked up there. [kind] picks the
 * lambda of its group; this is the only one used.
 */
class ItemClickListener(private val fragment: ThirdPageFragment, kind: Int) : ItemClickCallback {
    override fun onItemClick(view: View, itemView: View, item: Any, position: Int) {
        IntentStarter(fragment).put("transfer_type", 3)
            .put("transfer_index", fragment.viewModel.events.value!!.reversed().indexOf(item))
            .startFragment(DetailPageFragment::class.java)
    }
}
