/*
 * A LiveData whose update sets the value at once through setValue, so it must be called on the
 * main thread.
 */
package shared.config

import androidx.lifecycle.MutableLiveData

class ConfigCallback<T> : MutableLiveData<T>() {
    fun update(value: T) {
        setValue(value)
    }
}
