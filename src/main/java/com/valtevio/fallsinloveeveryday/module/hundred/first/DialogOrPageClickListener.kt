package com.valtevio.fallsinloveeveryday.module.hundred.first

import android.app.Dialog
import android.view.View
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment

// Action 0 dismisses the dialog; any other action switches the third page to filter 2.
class DialogOrPageClickListener(
    private val target: View.OnCreateContextMenuListener?,
    private val action: Int
) : View.OnClickListener {
    /**
     * With action 0 a null target is ignored; any other action requires the target to be a
     * ThirdPageFragment, or the cast throws.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = target as Dialog?
                dialog?.dismiss()
            }
            else -> ThirdPageFragment.applyFilter(target as ThirdPageFragment, 2)
        }
    }
}
