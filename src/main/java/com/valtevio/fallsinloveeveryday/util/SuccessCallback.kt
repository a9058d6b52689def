/*
 * Wraps an optional Boolean callback as a function; when it is null, invoking does nothing.
 */
package com.valtevio.fallsinloveeveryday.util

class SuccessCallback(private val successAction: ((Boolean) -> Unit)?) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        successAction?.invoke(success)
    }
}
