/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner.
 */
package app.viewmodel.params

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelStoreHolder(
    val store: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
