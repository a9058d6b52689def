/*
 * Sets the view model's todayWrite flag to true; ClearTodayWriteCoroutine sets it to false.
 */
package com.valtevio.fallsinloveeveryday.module.love_log

internal suspend fun LoveLogViewModel.SetTodayWriteCoroutine() {
                        todayWrite.value = true
}
