/*
 * Holds the splash progress LiveData that a 3000 ms SplashProgressCoroutine feeds; starting again
 * cancels the previous job first, and clearing the view model cancels it as well.
 */
package app.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.databinding.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    val progress = MutableLiveData<Float>()

    var job: Job? = null

    fun startNetworkSync() {
        job?.cancel()
        // At 1500 ms elapsed the coroutine posts 50.0; it stops before ever posting 100.
        job = viewModelScope.launch { SplashProgressCoroutine(this@SplashViewModel, 3000L).run() }
    }

    override fun onCleared() {
        job?.cancel()
    }
}
