/*
 * Opens the image picker from the fragment with one selection allowed and GlideImageLoader as its
 * image loader. The result goes to ImageListCallback, which copies the chosen file into
 * homeFileDir and reports the new path.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import com.valtevio.fallsinloveeveryday.util.GlideImageLoader
import picker.PickerBuilder
import picker.PickerContext
import java.io.File

class PickImageAction(
    private val fragment: DetailPageFragment,
    private val homeFileDir: File?,
    private val callBack: (String) -> Unit
) :
    Function0<Unit> {
    override fun invoke() {
        PickerBuilder(PickerContext(fragment))
            .setIsCircleDynamics(false)
            .setMaxSelectNum(1)
            .setImageLoaderInterface(GlideImageLoader.getInstance())
            .start(
                ImageListCallback(
                    this.fragment,
                    homeFileDir,
                    callBack
                )
            )
    }

}
