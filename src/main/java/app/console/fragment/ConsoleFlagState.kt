package app.console.fragment

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

internal class ConsoleFlagState : BaseViewModel() {
    val enabledFlag = MutableLiveData<Boolean>()
}
