package com.valtevio.fallsinloveeveryday.module.hundred.detail

// 始终返回 false 的回调，用 object 保持单例。
object FalseCallback : () -> Boolean {
    /**
     * Takes no input, so every call yields the same false.
     */
    override fun invoke(): Boolean = false
}
