/*
 * Starts a coroutine in the view model's scope and returns its job, which is cancelled when the
 * view model is cleared.
 */
package app.scenes.base.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
