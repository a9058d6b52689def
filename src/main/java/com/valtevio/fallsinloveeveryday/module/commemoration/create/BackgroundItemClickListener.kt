package com.valtevio.fallsinloveeveryday.module.commemoration.create

import android.view.View
import clicks.ItemClickCallback

/**
 * A tap on a background of the anniversary editor selects it by its place: 1 to 4 are the bundled
 * ones, 0 is the user's own photo, which is picked and copied into the app's files.
 */
class BackgroundItemClickListener(private val fragment: CreateItemFragment) : ItemClickCallback {
    /**
     * Every tap stores its position, 0 included; only 0 also opens the picker, whose image is
     * copied into the Test/IMG folder of the app's external files.
     */
    override fun onItemClick(view: View, itemView: View, item: Any, position: Int) {
        fragment.viewModel.selectedIndex.value = position
        if (position == 0) {
            ImagePickerAction(fragment, fragment.requireActivity().getExternalFilesDir("Test/IMG"), fragment.backgroundImageSetter)()
        }
    }
}
