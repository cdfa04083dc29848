/*
 * Holds one started flag as an AtomicBoolean, which is false at construction.
 */
package app.online.time

import java.util.concurrent.atomic.AtomicBoolean

class RunGuard {
    val started = AtomicBoolean(false)
}
