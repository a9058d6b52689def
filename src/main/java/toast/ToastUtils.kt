package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts, shown on the main thread whatever thread asks; the host is a Context or a Fragment
 * (a dialog's own fragment included).
 */
object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(host: Any?, message: String) {
        // Only the application context is kept, so a toast posted after the page closes still
        // shows and holds no reference to the page. A host of any other type shows nothing.
        val context = when (host) {
            is Context -> host
            is Fragment -> host.context
            else -> null
        }?.applicationContext ?: return
        // Posted even from the main thread, so the toast shows after the current work finishes.
        mainHandler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    fun showToast(host: Any?, message: String) = show(host, message)

    fun showTip(host: Any?, message: String) = show(host, message)

    fun showDialogToast(host: Any?, message: String) = show(host, message)

    fun showInDialog(host: Any?, message: String) = show(host, message)
}
