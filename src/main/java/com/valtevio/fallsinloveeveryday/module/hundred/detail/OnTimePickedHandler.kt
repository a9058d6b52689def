package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Callback for a picked time string: saves it for this event, then shows it in the edit dialog.
 */
class OnTimePickedHandler(
    private val fragment: DetailPageFragment,
    private val event: LoveEvent,
    private val binding: DialogDetailEditBinding,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(time: String) {
        fragment.viewModel.launch {
            // 保存到数据
            withContext(Dispatchers.IO) {
                // The event's own row: a name may stand in more than one list.
                fragment.viewModel.dao.updateTime(event.id, time)
            }
        }.onSuccess {
            binding.tvTime.text = time
            // Keeps the edited card only after the save succeeds; on failure the label and
            // card stay unchanged.
            fragment.viewModel.transferIndex = position
        }
    }
}
