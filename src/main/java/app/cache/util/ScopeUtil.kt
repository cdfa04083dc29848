/*
 * Launches a block in the ViewModel's scope, printing and swallowing every Throwable, cancellation
 * included; the block's result is discarded.
 */
package app.cache.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> ViewModel.launchIn(block: suspend () -> T): Job {
    return viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
