/*
 * ViewModel holding an enabled flag and a private message LiveData, reachable only through
 * messageTarget.
 */
package app.console.fragment

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

internal class ConsoleFlagState : BaseViewModel() {
    val enabledFlag = MutableLiveData<Boolean>()
    private val message = MutableLiveData<String>()

    fun messageTarget(): MutableLiveData<String> = message
}
