package com.valtevio.fallsinloveeveryday.util

import java.time.format.DateTimeFormatter

/**
 * The app's date format for anniversaries: year, month and day without
 * padding, as in the seed row's "2025/1/1". The date dialog writes with it and the pages read with it.
 */
object DateFormats {
    /**
     * Single letters parse either width, so "2025/01/01" reads too, while formatting always writes
     * "2025/1/1".
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy/M/d")

    fun dateFormatter(): DateTimeFormatter = formatter
}
