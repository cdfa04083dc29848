package app.splash.viewmodel

import app.base.databinding.BaseViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData

class SplashViewModel : BaseViewModel() {
    val progress = MutableLiveData<Float>()

    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
