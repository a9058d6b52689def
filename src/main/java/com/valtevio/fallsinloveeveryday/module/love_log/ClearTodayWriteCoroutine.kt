/*
 * Sets the view model's todayWrite flag to false; SetTodayWriteCoroutine sets it to true.
 */
package com.valtevio.fallsinloveeveryday.module.love_log

internal suspend fun LoveLogViewModel.ClearTodayWriteCoroutine() {
                todayWrite.value = false
    }
