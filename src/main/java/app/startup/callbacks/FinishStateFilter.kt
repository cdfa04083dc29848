/*
 * Adapts a Boolean consumer to load events: every event is logged, and only states with ordinal 6
 * or 7 pass true to the delegate, while all others are dropped.
 */
package app.startup.callbacks

import app.ui.adapt.model.Consumer
import app.ui.adapt.loader.splash.event.LoadEvent
import app.ui.startup.sync.StartupTracker

class FinishStateFilter<T>(val delegate: Consumer<Boolean>) : Consumer<LoadEvent> {
    override fun accept(startupState: LoadEvent) {
        StartupTracker.Companion.getInstance().log(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 16) + startupState)
        when (startupState.state.ordinal) {
            6, 7 -> delegate.accept(true)
            else -> {}
        }
    }
}
