package app.splash.viewmodel

import app.base.databinding.BaseViewModel
import kotlinx.coroutines.Job
import oO0OOo0O.o0ooo0O0.oOoo0oo0_2

class SplashViewModel : BaseViewModel() {
    val progress = oOoo0oo0_2<Float>()

    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
