/*
 * Adds launch, which starts coroutines in viewModelScope so they are cancelled when the view model
 * is cleared.
 */
package app.main.core.base.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : app.main.common.core.base.BaseViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
