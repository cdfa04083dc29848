/*
 * Base for cached values carrying a resettable millisecond creation time.
 */
package app.cache

open class Timestamped(var timestamp: Long = System.currentTimeMillis()) {
    open fun refreshTimestamp() {
        timestamp = System.currentTimeMillis()
    }
}
