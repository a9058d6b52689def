// Stand-in for the maker's framework (com.welsalia.base, not published): the view model base with
// the application context and coroutine helpers the app's view models use.
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseViewModel(val mApplication: Application) : AndroidViewModel(mApplication) {

    val appContext: Context get() = mApplication

    /** Runs on the main thread: for UI work and suspending calls. */
    fun <T> launch(block: suspend CoroutineScope.() -> T) =
        CoroutineHelper(viewModelScope, Dispatchers.Main, block)

    /** Runs on the IO dispatcher: for blocking work such as Room queries. */
    fun <T> execute(block: suspend CoroutineScope.() -> T) =
        CoroutineHelper(viewModelScope, Dispatchers.IO, block)

    fun <T> launchTask(block: suspend CoroutineScope.() -> T) = execute(block)
}
