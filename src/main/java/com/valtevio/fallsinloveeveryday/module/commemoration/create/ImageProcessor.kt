/*
 * Takes picked images and, for each one, resolves its media path on the IO dispatcher, then copies
 * that file into homeFileDir and passes the copy's path to callBack. Both steps run through the
 * view model's execute, and a failure in either is only logged, so callBack is skipped for that
 * image.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import logger.AppLogger
import fileutil.FileCopier
import media.ImageItem
import listener.ImageListListener
import android.content.ContentResolver
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageProcessor(
    val fragment: CreateItemFragment,
    val homeFileDir: File?,
    val callBack: (String) -> Unit
) : ImageListListener<ImageItem> {
    override fun onImagesReady(imgList: ArrayList<ImageItem?>) {
        for (i in imgList.indices) {
            // Each image starts its own chain, so callBack fires once for every image whose copy
            // succeeds.
            val pathFlow = fragment.viewModel.execute {
                withContext(Dispatchers.IO) {
                    resolveMediaPath(fragment.requireContext(), imgList[i]!!.availablePath)
                }
            }
            pathFlow.onSuccess {
                val originFile = File(it)
                // 复制到 homeFileDir 下的同名文件
                val targetFile = File(homeFileDir!!.absolutePath + "/" + originFile.name)
                // A content address is copied through the overload that takes a context and a Uri.
                // A plain path uses the file overload, whose error handler rethrows so the failure
                // reaches onError.
                val copyingFlow = fragment.viewModel.execute {
                    // the resolver's fallback hands on the content address itself
                    if (it?.startsWith(ContentResolver.SCHEME_CONTENT) == true) FileCopier.copy(fragment.requireContext(), Uri.parse(it), targetFile)
                    else FileCopier.copy(originFile, targetFile) { _, e -> throw e }
                }
                copyingFlow.onSuccess {
                    callBack(targetFile.path)
                }
                copyingFlow.onError {
                    AppLogger.logError(it)
                }
            }
            pathFlow.onError {
                AppLogger.logError(it)
            }

        }
    }

    /**
     * Cancelling the picker does nothing, and callBack is not invoked.
     */
    override fun onCancel() {

    }

}
