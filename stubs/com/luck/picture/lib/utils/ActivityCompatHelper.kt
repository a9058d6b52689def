// Stand-in for PictureSelector (com.luck.picture.lib, not served): whether an image may still be
// loaded for a context (not for a finished or destroyed activity).
package com.luck.picture.lib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityCompatHelper {
    @JvmStatic
    fun assertValidRequest(context: Context?): Boolean {
        var current = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        return current !is Activity || !(current.isFinishing || current.isDestroyed)
    }
}
