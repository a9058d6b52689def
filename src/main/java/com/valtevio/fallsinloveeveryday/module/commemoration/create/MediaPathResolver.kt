package com.valtevio.fallsinloveeveryday.module.commemoration.create

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore

/**
 * Resolves a media URI string to a path. It prefers the DATA column of the first matching row.
 * Otherwise it falls back to the URI itself if the content opens. Returns null when neither works.
 */
suspend fun resolveMediaPath(
    context: Context,
    mediaUrl: String,
): String? {
    var filePath: String? = null

    run contentResolver@{
        val contentResolver: ContentResolver = context.contentResolver
        val originalUri = Uri.parse(mediaUrl)

        contentResolver.query(originalUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val id = if (idColumnIndex < 0) -1L else cursor.getLong(idColumnIndex)
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )

                val dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                filePath = if (dataColumnIndex < 0) null else cursor.getString(dataColumnIndex)
                // Leaves the block early so the fallback never overwrites a path found in the
                // cursor; a row without a path goes on to the fallback.
                if (filePath != null) return@contentResolver
            }
        }

        // Fallback for URIs without a matching row or path. The 'path' here is the URI string,
        // not a file-system path.
        try {
            val pfd = contentResolver.openFileDescriptor(originalUri, "r") ?: return null
            pfd.use { fd ->
                // Media that cannot be decoded fails here and yields no path
                val bitmap: Bitmap = BitmapFactory.decodeFileDescriptor(fd.fileDescriptor)
                filePath = originalUri.toString()
            }
        } catch (error: Exception) {
            error.printStackTrace()
            // Any exception while opening or decoding gives null rather than a partial result.
            return null
        }
    }

    return filePath
}
