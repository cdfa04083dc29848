package weather.core.data.source.remote.cache

/** The weather notification's settings from the server: its title. */
object NotificationConfigStore {
    val titleInfo = CachedValue()
}
