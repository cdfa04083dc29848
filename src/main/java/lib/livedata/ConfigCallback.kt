/*
 * MutableLiveData whose post forwards to postValue, so it may be called from any thread.
 */
package lib.livedata

import androidx.lifecycle.MutableLiveData

class ConfigCallback<T> : MutableLiveData<T>() {
    fun post(value: T) {
        postValue(value)
    }
}
