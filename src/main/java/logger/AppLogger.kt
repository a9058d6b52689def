/*
 * Writes debug messages, and errors with their stack traces, to Logcat under a single tag.
 */
package logger

import android.util.Log

object AppLogger {
    private const val TAG = "App"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    fun logError(error: Throwable) = error(error)
}
