package app.cache

open class Timestamped(var timestamp: Long = System.currentTimeMillis()) {
    fun refreshTimestamp() {
        timestamp = System.currentTimeMillis()
    }
}
