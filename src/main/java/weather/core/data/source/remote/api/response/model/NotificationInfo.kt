package weather.core.data.source.remote.api.response.model

/** The notification's title that the server gives. */
data class NotificationInfo(val title: String? = null) {
    fun displayText(): String = title ?: ""
}
