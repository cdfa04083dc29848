package app.api.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {
    /**
     * Runs [block] in the viewModelScope; any exception is printed instead of propagated.
     */
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
