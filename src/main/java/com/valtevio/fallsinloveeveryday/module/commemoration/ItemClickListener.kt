/*
 * On an item click, casts the item to SuciData, which throws if it is another type. It then calls
 * CreateItemFragment's navigator for that item with false.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration

import android.view.View
import clicks.ItemClickCallback
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemFragment

class ItemClickListener(
    private val fragment: CommemorationFragment
) : ItemClickCallback{
    override fun onItemClick(view: View, itemView: View, item: Any, position: Int) {
        val bean = item as SuciData
        CreateItemFragment.Navigator.launch(fragment, bean, false)
    }
}
