/*
 * Lets a consumer observe LiveData by handing each changed value to it.
 */
package app.core.lib.base.ui.arch

import androidx.lifecycle.Observer
import app.ui.adapt.model.Consumer

class ConsumerObserver<T>(private val consumer: Consumer<T>) : Observer<T> {
    override fun onChanged(t: T) {
        consumer.accept(t)
    }
}
