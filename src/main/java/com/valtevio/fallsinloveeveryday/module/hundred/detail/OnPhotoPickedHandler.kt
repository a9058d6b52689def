/*
 * Acts as a String callback that stores the picked photo path on the event's row via SavePhotoPath
 * inside the view model's launch.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding

/** 选中照片回调 */
class OnPhotoPickedHandler(
    val fragment: DetailPageFragment,
    val event: LoveEvent,
    val binding: DialogDetailEditBinding,
    val itemPosition: Int
): (String) -> Unit {
    override fun invoke(path: String) {
        fragment.viewModel.launch{
            SavePhotoPath(fragment,path,event)
        }.onSuccess {
            // Runs in onSuccess, so the image loads and transferIndex is set only after the save.
            LoadSelectedImage(path,itemPosition,binding,fragment)
        }

    }
}
