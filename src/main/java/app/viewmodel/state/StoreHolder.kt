/*
 * Wraps a single ViewModelStore in a holder object.
 */
package app.viewmodel.state

import androidx.lifecycle.ViewModelStore

internal class StoreHolder(val store: ViewModelStore)
