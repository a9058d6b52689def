/*
 * Singleton callback with an empty body, passed where a () -> Unit action is required.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

// 不做任何处理的回调，用 object 保持单例。
object NoOpUnitCallback : () -> Unit {
    override fun invoke() {
    }
}
