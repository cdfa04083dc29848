package app.common.message

import androidx.lifecycle.MutableLiveData

/** Hands a message to the live value that its target page observes. */
object MessageBus {
    fun post(target: MutableLiveData<String>, message: String) {
        target.postValue(message)
    }
}
