/*
 * Adapts a plain function to a LiveData observer, so each emitted event list goes straight to the
 * callback.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import androidx.lifecycle.Observer
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent

class ListObserver(private val callback: (List<LoveEvent>) -> Unit) : Observer<List<LoveEvent>> {
    override fun onChanged(t: List<LoveEvent>) {
        callback(t)
    }
}
