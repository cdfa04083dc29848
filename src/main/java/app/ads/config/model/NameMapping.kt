package app.ads.config.model

/** A table of names: the display name of each key and the value each key resolved to. */
open class NameMapping {
    val mapping: MutableMap<String, String> = LinkedHashMap()
    val resolved: MutableMap<String, String> = HashMap()

    val keys: Set<String>
        get() = mapping.keys

    fun resolve(key: String): String? = resolved[key]
}
