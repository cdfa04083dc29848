/*
 * LiveData of load results; publish sets value directly, so call it on the main thread.
 */
package app.core.base.presentation.model.resource

import androidx.lifecycle.MutableLiveData

class ResourceLiveData<T> : MutableLiveData<Resource<T>>() {
    fun current(): Resource<T>? = value

    fun publish(resource: Resource<T>) {
        value = resource
    }
}
