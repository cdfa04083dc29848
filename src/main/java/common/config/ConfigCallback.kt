package common.config

import androidx.lifecycle.MutableLiveData

class ConfigCallback<T> : MutableLiveData<T>() {
    fun current(): T? = value

    fun peekSlot(): T? = value

    fun update(value: T) {
        postValue(value)
    }
}
