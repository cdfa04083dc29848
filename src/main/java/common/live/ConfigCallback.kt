package common.live

import androidx.lifecycle.MutableLiveData

class ConfigCallback<T> : MutableLiveData<T>() {
    fun publish(value: T) {
        setValue(value)
    }
}
