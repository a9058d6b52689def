/*
 * Wraps one LoveEvent so that awaiting this object passes it to the fragment view model's
 * checkInEvent.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent

class CheckInEventLambda(
    private val fragment: DetailPageFragment,
    private val bean: LoveEvent
) {
    suspend operator fun invoke() {
        fragment.viewModel.checkInEvent(bean)
    }

}
