/*
 * Opens a picker limited to one image for the create fragment and hands the result to
 * ImageProcessor, which copies it under homeFileDir and reports the copy's path through callBack.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import com.valtevio.fallsinloveeveryday.util.GlideImageLoader
import picker.PickerBuilder
import picker.PickerContext
import java.io.File

class ImagePickerAction(
    private val fragment:CreateItemFragment,
    private val homeFileDir:File?,
    val callBack:(String)->Unit

):()->Unit {
    override fun invoke() {
        PickerBuilder(PickerContext(fragment))
            .setIsCircleDynamics(false)
            .setMaxSelectNum(1)
            .setImageLoaderInterface(GlideImageLoader.getInstance()) //设置图片加载器
            .start(ImageProcessor(fragment, homeFileDir, callBack));
    }


}
