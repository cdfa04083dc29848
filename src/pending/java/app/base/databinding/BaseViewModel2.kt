package app.base.databinding

import app.cache.model3.FlagValue
import oO0OOo0O.o0ooo0O0.oOoo0oo0_2
import oO0OOo0O.o0o0OoOo.oOOOO0o0
import oOOOo0oO.oOOOO0o0.oo0OOo_2

abstract class BaseViewModel2 : BaseViewModel() {
    val stateEvent = oOoo0oo0_2<FlagValue>()
    val finishEvent = oOoo0oo0_2<Boolean>()
    val navigator: oo0OOo_2 by lazy {
        oOOOO0o0.ooOOo0o(this)
    }


    fun showLoading(msg: String) {
        stateEvent.ooOOo0o(FlagValue(true, msg))
    }

    fun hideLoading() {
        stateEvent.ooOOo0o(FlagValue(false, ""))
    }
}
