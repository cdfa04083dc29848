package app.misc

object ObserverRegistry {
    // debug logging is off in this build
    fun isEnabled(level: Int): Boolean = false
}
