package app.proxy.config

object AppProxy {
    // the proxy (review) mode comes from the online config; without it the app runs in normal mode
    fun isEnabled(): Boolean = false
}
