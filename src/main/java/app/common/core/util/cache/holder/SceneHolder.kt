package app.common.core.util.cache.holder

// Hands values from one scene page to the next, in memory.
class SceneHolder {
    private val values = HashMap<String, Any?>()

    fun save(key: String, value: Any?) {
        values[key] = value
    }

    fun load(key: String): Any? = values[key]

    companion object {
        val instance by lazy { SceneHolder() }
    }
}
