package fileutil

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Copies a file (or a folder with its content) over the target; onError decides what a failing
 * file does.
 */
object FileCopier {
    /**
     * overwrite = true replaces existing files. The result is false when onError answers
     * TERMINATE.
     */
    fun copy(src: File, dst: File, onError: (File, IOException) -> OnErrorAction): Boolean =
        src.copyRecursively(dst, overwrite = true, onError = onError)

    /** Copies what a content address (content://...) holds over the target file. */
    fun copy(context: Context, src: Uri, dst: File): Long =
        context.contentResolver.openInputStream(src)!!.use { input -> dst.outputStream().use { input.copyTo(it) } }
}
