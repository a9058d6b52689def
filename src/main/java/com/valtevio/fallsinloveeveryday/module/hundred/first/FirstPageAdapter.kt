/*
 * Binds LoveEvent rows into item_event through CommonAdapter, which takes the binding variable,
 * the diff callback and the item click listener; getItemLayoutId supplies the row layout.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent

class FirstPageAdapter(callback: DiffUtil.ItemCallback<LoveEvent>, listener: OpenDetailItemClickListener) :
    CommonAdapter<LoveEvent>(BR.bean, 0, 476, callback, listener, null) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_event
    }
}
