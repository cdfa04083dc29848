/*
 * Runs the wrapped action on every call and ignores the Boolean received.
 */
package app.startup.callbacks

import app.ui.adapt.model.Consumer

class RunOnAccept<T>(val action: Runnable) : Consumer<Boolean> {
    override fun accept(status: Boolean) {
        this@RunOnAccept.action.run()
    }
}
