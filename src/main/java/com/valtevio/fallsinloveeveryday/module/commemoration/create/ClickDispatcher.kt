/*
 * Routes a view click by kind: kind 0 cancels the held dialog, and any other kind applies filter 1
 * to the held fragment.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import android.app.Dialog
import android.view.View
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageFragment

class ClickDispatcher(
    val listener: View.OnCreateContextMenuListener,
    val kind: Int
):View.OnClickListener {
    override fun onClick(v: View) {
        // The kind must match the listener's real type, because 0 needs a Dialog and any other
        // value needs a ThirdPageFragment, or the cast throws.
        when (kind) {
            0 -> {
                val dialog = listener as Dialog?
                dialog?.cancel()
            }

            else -> {
                val fragment = listener as ThirdPageFragment
                ThirdPageFragment.applyFilter(fragment, 1)
            }
        }


    }
}
