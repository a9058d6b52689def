package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore

@Suppress("UseKtx")
suspend fun ResolveMediaPath(context: Context, uriString: String): String? {
    val contentResolver = context.contentResolver

    // 解析 Uri
    val uri = Uri.parse(uriString)

    val cursor = contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        // An empty cursor falls through to the file descriptor check below.
        if (it.moveToFirst()) {
            val columnIndex = it.getColumnIndex(MediaStore.Images.Media._ID)
            val id = if (columnIndex < 0) -1L else it.getLong(columnIndex)
            val baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val mediaUri: Uri = ContentUris.withAppendedId(baseUri, id)

            // 获取文件路径
            val dataColumnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
            // The path comes from the DATA column of the queried row; the rebuilt media Uri is not
            // used for the result. A row without a path goes on to the check below.
            if (dataColumnIndex >= 0) it.getString(dataColumnIndex)?.let { path -> return path }
        }
    }

    // 如果没有找到路径，尝试直接使用 Uri
    try {
        // If no descriptor can be opened, null is returned; any exception here also yields null.
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "r") ?: return null
        fileDescriptor.use {
            // 使用 BitmapFactory 来判断是否为有效图片
            val bitmap: Bitmap = BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
            // 返回 Uri 的字符串表示
            return uri.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
