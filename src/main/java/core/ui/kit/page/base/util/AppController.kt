package core.ui.kit.page.base.util

import java.util.concurrent.ConcurrentHashMap

/** Values handed from the code that opens a page to the page, by key. */
class AppController private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    /** Drops the values whose keys start with [type]. */
    fun clearTyped(type: String) {
        values.keys.removeAll { it.startsWith(type) }
    }

    companion object {
        private val instance = AppController()

        @JvmStatic
        fun getInstance(): AppController = instance
    }
}
