package helper

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Window styling shared by every page: a white status bar with dark icons.
 */
object ActivityHelper {
    fun setupWindow(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
    }

    fun applyStyle(activity: Activity?) {
        val window = activity?.window ?: return
        // Light status bars means dark icons, which stay visible on the white bar that setupWindow
        // sets.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
