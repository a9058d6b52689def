/*
 * Wraps an Int callback as a LiveData observer, handing it each new value.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.second

import androidx.lifecycle.Observer

class ProgressObserver(private val callback: (Int) -> Unit) : Observer<Int> {
    override fun onChanged(t: Int) {
        callback(t)
    }
}
