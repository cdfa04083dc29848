/*
 * Base view model whose helper runs work on the view model's scope and logs failures instead of
 * letting them propagate.
 */
package app.feature.game.common.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * Returns the launched Job; any Exception from block is logged as a warning tagged with the
     * subclass name.
     */
    fun doWorkOnDebugAsync(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                Log.w(this@BaseViewModel.javaClass.simpleName, e)
            }
        }
    }
}
