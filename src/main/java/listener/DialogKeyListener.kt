package listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.valtevio.fallsinloveeveryday.module.base.MYBaseDialogFragment

/**
 * Consumes the back key, so the dialog fragment closes only when it is closed explicitly.
 */
class DialogKeyListener(private val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    /**
     * Returns true for every back event, key down and up alike. Other keys go on to the dialog.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
