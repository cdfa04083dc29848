package app.base.databinding

import app.cache.model3.FlagValue
import androidx.lifecycle.MutableLiveData
import oO0OOo0O.o0o0OoOo.oOOOO0o0
import oOOOo0oO.oOOOO0o0.oo0OOo_2

abstract class BaseViewModel2 : BaseViewModel() {
    val stateEvent = MutableLiveData<FlagValue>()
    val finishEvent = MutableLiveData<Boolean>()
    val navigator: oo0OOo_2 by lazy {
        oOOOO0o0.ooOOo0o(this)
    }


    fun showLoading(msg: String) {
        stateEvent.setValue(FlagValue(true, msg))
    }

    fun hideLoading() {
        stateEvent.setValue(FlagValue(false, ""))
    }
}
