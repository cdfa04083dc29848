package app.ui.common

import oO0OOo0O.o0ooo0O0.oOoo0oo0_2

object ZoomAnimCallback : (oOoo0oo0_2) -> Unit {
    override fun invoke(event: oOoo0oo0_2) {
        // Nothing to do for this event.
    }
}
