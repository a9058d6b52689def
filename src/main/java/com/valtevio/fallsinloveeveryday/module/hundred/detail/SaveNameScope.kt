package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveName(
    fragment: DetailPageFragment,
    name: String,
    event: LoveEvent
) = withContext(Dispatchers.IO) {
    // The event's own row: a name may stand in more than one list.
    fragment.viewModel.dao.updateName(event.id,name)
}
