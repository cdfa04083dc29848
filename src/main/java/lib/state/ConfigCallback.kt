/*
 * MutableLiveData whose update applies the value at once on the main thread and posts it from
 * others; until a post lands, latest returns the previous value.
 */
package lib.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ConfigCallback<T> : MutableLiveData<T>() {
    fun latest(): T? = value

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
