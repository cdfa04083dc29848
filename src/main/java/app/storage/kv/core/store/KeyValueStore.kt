package app.storage.kv.core.store

/** A key-value store the ad config's values are read from. */
interface KeyValueStore {
    fun getString(key: String, defaultValue: String): String
}
