/*
 * Stores values by string key in a shared instance that is created on first use. register does the
 * same as put, and a repeated key replaces its value. get returns null both for an absent key and
 * for a stored null.
 */
package com.storage.param.cache.core.holder

class ParamHolder {
    private val params = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        params[key] = value
    }

    fun register(key: String, value: Any?) = put(key, value)

    fun get(key: String): Any? = params[key]

    companion object {
        @JvmField
        var INSTANCE: ParamHolder? = null

        val instance: ParamHolder
            get() = INSTANCE ?: ParamHolder().also { INSTANCE = it }

        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
}
