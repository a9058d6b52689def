/*
 * Runs the view model's addEvent for the given event on the IO dispatcher, so the caller suspends
 * until it finishes.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.first

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addEventTask(
    fragment: FirstPageFragment,
    event: LoveEvent,
) {
    withContext(Dispatchers.IO) {
        fragment.viewModel.addEvent(event)
    }
}
