/*
 * Acts as a String callback that writes the edited name to the event's row via SaveName inside the
 * view model's launch.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding

class OnNameEditedHandler(
    private val fragment: DetailPageFragment,
    private val event: LoveEvent,
    private val binding: DialogDetailEditBinding,
    private val itemPosition: Int
): (String) -> Unit {
    override fun invoke(name: String) {
        fragment.viewModel.launch{
            SaveName(fragment,name, event)
        }.onSuccess {
            // Runs in onSuccess, so the dialog text and transferIndex change only after the save.
            ShowNameUpdate(name,itemPosition,binding,fragment)
        }
    }
}
