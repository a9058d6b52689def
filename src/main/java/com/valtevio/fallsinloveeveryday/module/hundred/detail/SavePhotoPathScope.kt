package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SavePhotoPath(
    fragment: DetailPageFragment,
    selectedPhotoUrl: String,
    event: LoveEvent
) = withContext(Dispatchers.IO) {
    // The event's own row: a name may stand in more than one list.
    // Runs on the IO dispatcher because the DAO calls block.
    fragment.viewModel.dao.updateImage(event.id, selectedPhotoUrl)
}
