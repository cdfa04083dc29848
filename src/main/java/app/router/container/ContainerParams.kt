/*
 * Keeps one lazily created, process-wide map of string keys to non-null values that any thread can
 * write through put.
 */
package app.router.container

import java.util.concurrent.ConcurrentHashMap

class ContainerParams {
    private val params = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        params[key] = value
    }

    companion object {
        val instance: ContainerParams by lazy { ContainerParams() }
    }
}
