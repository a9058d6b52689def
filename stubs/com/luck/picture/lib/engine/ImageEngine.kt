// Stand-in for PictureSelector (com.luck.picture.lib, not served): the image-loading interface an
// app hands the picker (GlideImageLoader implements it).
package com.luck.picture.lib.engine

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.photoview.PhotoView

interface ImageEngine {
    fun loadImage(context: Context, imageView: PhotoView, url: String, maxWidth: Int, maxHeight: Int)

    fun loadImage(context: Context, url: String, imageView: PhotoView)

    fun loadGridImage(context: Context, url: String, imageView: ImageView)

    fun loadAlbumCover(context: Context, url: String, imageView: ImageView)

    fun pauseRequests(context: Context)

    fun resumeRequests(context: Context)
}
