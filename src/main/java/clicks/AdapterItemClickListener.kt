/*
 * Handles an adapter item click by passing the holder's root view, the clicked view, the bound
 * item and its position to the adapter's item click listener.
 */
package clicks

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class AdapterItemClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder<*>,
    val item: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The position is read when the click happens, not when the listener was made. Nothing
        // happens if the adapter has no item click listener.
        adapter.getItemClickListener()?.onItemClick(holder.binding.root, view, item, holder.adapterPosition)
    }
}
