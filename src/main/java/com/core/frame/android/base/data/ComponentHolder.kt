/*
 * A single, lazily created map from string keys to stored objects, shared through getInstance.
 */
package com.core.frame.android.base.data

class ComponentHolder private constructor() {
    private val requests = HashMap<String, Any>()

    fun get(key: String): Any? = requests[key]

    fun put(key: String, request: Any) {
        // A put with an existing key replaces the earlier object.
        requests[key] = request
    }

    companion object {
        private val single by lazy { ComponentHolder() }

        /**
         * Always returns the same instance, even though the return type is nullable.
         */
        fun getInstance(): ComponentHolder? = single
    }
}
