// Stand-in for the maker's framework (com.welsalia.base, not published): a task started on a view
// model's scope whose result or error is handed to callbacks on the main thread.
package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CoroutineHelper<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    /** Dispatched, not started in place, so the callbacks chained after the call are in place first. */
    val job = scope.launch(Dispatchers.Main) {
        val result = try {
            withContext(context, block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error?.invoke(this, e) ?: throw e
            return@launch
        }
        success?.invoke(this, result)
    }

    fun onSuccess(callback: suspend CoroutineScope.(T) -> Unit): CoroutineHelper<T> {
        success = callback
        return this
    }

    fun onError(callback: suspend CoroutineScope.(Throwable) -> Unit): CoroutineHelper<T> {
        error = callback
        return this
    }
}
