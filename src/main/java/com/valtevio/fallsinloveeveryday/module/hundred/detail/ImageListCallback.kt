/*
 * For each picked image, this runs two chained view-model tasks. First, ResolveMediaPath turns the
 * item's availablePath into a path string. Second, that file is copied into homeFileDir under its
 * original name. callBack gets the destination path only after the copy task succeeds. A failure
 * in either task is logged through AppLogger and nothing is reported.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.content.ContentResolver
import android.net.Uri
import fileutil.FileCopier
import listener.ImageListListener
import logger.AppLogger
import media.ImageItem
import java.io.File

class ImageListCallback(
    val fragment: DetailPageFragment,
    private val homeFileDir: File?,
    private val callBack: (String) -> Unit
) : ImageListListener<ImageItem> {
    override fun onImagesReady(imgList: ArrayList<ImageItem?>) {
        // Each item starts its own task chain, and a null entry fails at the !! inside its first
        // task.
        for (i in 0 until imgList.size) {
            fragment.viewModel
                .execute({
                    ResolveMediaPath(
                        fragment.requireContext(),
                        imgList[i]!!.availablePath
                    )
                }
                )
                .onSuccess {
                    // 复制到 homeFileDir 后回调新路径
                    val initialFile = File(it)
                    // A null homeFileDir throws here. For example, /a/b/photo.jpg with homeFileDir
                    // /x gives /x/photo.jpg.
                    val copyFile = File(homeFileDir!!.absolutePath + "/" + initialFile.name)
                    fragment.viewModel
                        .execute({
                            // Rethrowing the copy error fails this task, so callBack runs only
                            // after a finished copy; a content address is copied from its provider.
                            if (it?.startsWith(ContentResolver.SCHEME_CONTENT) == true) FileCopier.copy(fragment.requireContext(), Uri.parse(it), copyFile)
                            else FileCopier.copy(
                                initialFile,
                                copyFile
                            ) { _, exception -> throw exception }
                        })
                        .onSuccess {
                            callBack(copyFile.path)
                        }
                        .onError { AppLogger.error(it) }
                }
                .onError { AppLogger.error(it) }
        }
    }

    /**
     * Cancelling the picker leaves callBack uncalled.
     */
    override fun onCancel() {

    }
}
