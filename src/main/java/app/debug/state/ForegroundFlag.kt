/*
 * Holds one process-wide, replaceable AtomicBoolean for foreground state.
 */
package app.debug.state

import java.util.concurrent.atomic.AtomicBoolean

object ForegroundFlag {
    var foreground = AtomicBoolean()
}
