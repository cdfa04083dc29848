/*
 * Adapts a Kotlin function to a LiveData Observer by passing it each value.
 */
package core.base.common.ui.tool.observer

import androidx.lifecycle.Observer

class LiveDataObserver<T>(private val listener: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        listener(value)
    }
}
