package fileutil

import java.io.File
import java.io.IOException

/**
 * Copies a file (or a folder with its content) over the target; onError decides what a failing
 * file does.
 */
object FileCopier {
    fun copy(src: File, dst: File, onError: (File, IOException) -> OnErrorAction): Boolean =
        src.copyRecursively(dst, overwrite = true, onError = onError)
}
