package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveName(
    fragment: DetailPageFragment,
    name: String,
    event: LoveEvent
) = withContext(Dispatchers.IO) {
    val model = fragment.viewModel
    // The lookup uses the old name from event, which must run before the row is renamed.
    val id = model.dao.findByName(event.name)!!.id
    model.dao.updateName(id,name)
}
