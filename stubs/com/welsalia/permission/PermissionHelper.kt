// Stand-in for the maker's permission helper (com.welsalia.permission, not published): asks for
// runtime permissions through the activity's result registry and runs the action once granted.
package com.welsalia.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionHelper {
    /**
     * Runs [onGranted] at once when every permission is held, else asks for them. [onExplain] is
     * asked first when the system wants the request explained (true: it explained, so no request);
     * a refusal calls [onDenied].
     */
    fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        onDenied: () -> Unit,
        onExplain: () -> Boolean,
        onGranted: () -> Unit
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        if (permissions.any { activity.shouldShowRequestPermissionRationale(it) } && onExplain()) return
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(KEY, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions.toTypedArray())
    }

    private const val KEY = "com.welsalia.permission.PermissionHelper"
}
