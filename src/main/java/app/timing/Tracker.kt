package app.timing

interface Tracker {
    fun trackEvent(string: String, params: Map<String, String>)
    fun trackScreen(string: String)
}
