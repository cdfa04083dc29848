package app.core.common.step.data.model

import androidx.lifecycle.MutableLiveData

/**
 * App-wide LiveData holding a step count that starts at zero.
 */
object AdViewModel {
    val stepsSubject = MutableLiveData(0)
}
