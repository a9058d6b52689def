package clicks

import android.view.View

/**
 * A list adapter's item-click listener: the row's root view, the view tapped, the row's item and
 * its position.
 */
interface ItemClickCallback {
    /**
     * item is typed Any, so handlers cast it to the list's own item type.
     */
    fun onItemClick(view: View, itemView: View, item: Any, position: Int)
}
