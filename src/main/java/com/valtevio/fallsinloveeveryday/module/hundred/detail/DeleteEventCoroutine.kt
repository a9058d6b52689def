/*
 * Suspend function object: when a coroutine invokes it with its scope, it passes the stored event
 * to deleteEvent on the fragment's shared viewModel.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import kotlinx.coroutines.CoroutineScope

// 协程体：交给 ViewModel 处理该事件。
class DeleteEventCoroutine(
    private val fragment: DetailPageFragment,
    private val bean: LoveEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.deleteEvent(bean)
    }
}
