/*
 * Wraps a Consumer as a function of Int that always passes true, whatever errorCode is.
 */
package app.network.sync

import app.ui.adapt.model.Consumer
import kotlin.jvm.functions.Function1

class SyncCompletionCallback(
    private val callback: Consumer<Boolean>
) : Function1<Int, Unit> {
    override fun invoke( errorCode: Int) {
        callback.accept(true)
    }
}
