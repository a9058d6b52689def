/*
 * Binds each Int of a submitted list to the item_create_bg layout through the type binding
 * variable, using the given diff callback and click listener.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R

class CreateItemAdapter(callback: DiffUtil.ItemCallback<Int>, listener: BackgroundItemClickListener) :
    CommonAdapter<Int>(
        BR.type,
        0,
        476,
        callback,
        listener,
        null
    ) {

    override fun getItemLayoutId(): Int = R.layout.item_create_bg
}
