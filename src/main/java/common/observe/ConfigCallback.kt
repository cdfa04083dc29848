package common.observe

import androidx.lifecycle.MutableLiveData

class ConfigCallback<T> : MutableLiveData<T>() {
    fun emit(value: T) {
        setValue(value)
    }

    fun emitInitial(value: T) {
        if (getValue() == null) setValue(value)
    }
}
