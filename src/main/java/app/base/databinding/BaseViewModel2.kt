/*
 * View-model base that publishes loading state as FlagValue events on stateEvent, a finish flag on
 * finishEvent, and exposes viewModelScope as navigator.
 */
package app.base.databinding

import app.cache.model3.FlagValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModel2 : BaseViewModel() {
    val stateEvent = MutableLiveData<FlagValue>()
    val finishEvent = MutableLiveData<Boolean>()
    val navigator: CoroutineScope by lazy {
        viewModelScope
    }


    fun showLoading(msg: String) {
        // setValue must run on the main thread.
        stateEvent.setValue(FlagValue(true, msg))
    }

    fun hideLoading() {
        stateEvent.setValue(FlagValue(false, ""))
    }
}
