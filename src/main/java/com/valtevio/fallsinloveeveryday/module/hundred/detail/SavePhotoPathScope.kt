package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SavePhotoPath(
    fragment: DetailPageFragment,
    selectedPhotoUrl: String,
    event: LoveEvent
) = withContext(Dispatchers.IO) {
    val model = fragment.viewModel
    // The row is found by the event's current name, so the name must still match the stored row
    // when this runs.
    val id = model.dao.findByName(event.name)!!.id
    // Runs on the IO dispatcher because the DAO calls block.
    model.dao.updateImage(id, selectedPhotoUrl)
}
