// Stand-in for the maker's framework (com.welsalia.base, not published): what a list adapter
// offers its click listeners.
package com.welsalia.base.arch.list.adapter

import clicks.ItemClickCallback

interface BaseAdapter {
    fun getItemClickListener(): ItemClickCallback?

    fun getClickHandler(): ClickHandler? = null

    fun interface ClickHandler {
        fun onClick()
    }
}
