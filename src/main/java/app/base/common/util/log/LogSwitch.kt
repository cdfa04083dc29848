package app.base.common.util.log

object LogSwitch {
    // debug logging is off in this build
    fun isLoggable(level: Int): Boolean = false
}
