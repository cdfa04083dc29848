/*
 * MutableLiveData with plain accessors; update calls setValue, so like setValue it must run on the
 * main thread.
 */
package lib.lifecycle

import androidx.lifecycle.MutableLiveData

open class MutableState<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun current(): T? = value

    fun update(value: T) {
        this.value = value
    }
}
