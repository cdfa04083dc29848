package com.storage.param.cache.core.holder

class ParamHolder {
    private val params = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        params[key] = value
    }

    companion object {
        val instance by lazy { ParamHolder() }
    }
}
