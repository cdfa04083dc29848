/*
 * Holds a shared atomic counter that starts at 1, so values can be drawn from it across threads
 * without locks.
 */
package support.view.compat

import java.util.concurrent.atomic.AtomicInteger

object ViewCompat {
    val nextGeneratedId = AtomicInteger(1)
}
