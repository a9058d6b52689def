/*
 * Handles a click according to kind: 0 calls the adapter's click handler, 1 dismisses a dialog,
 * and any other value applies filter 1 to a fragment.
 */
package clicks

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageFragment

class SwitchClickListener(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // target must have the type that kind expects, or the cast throws.
            0 -> ((target as BaseAdapter).getClickHandler()?.onClick())
            1 -> ((target as Dialog?)?.dismiss())
            else -> FirstPageFragment.applyFilter(target as FirstPageFragment, 1)
        }
    }
}
