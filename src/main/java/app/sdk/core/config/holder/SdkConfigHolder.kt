package app.sdk.core.config.holder

import app.storage.kv.core.store.KeyValueStore
import com.tencent.mmkv.MMKV

/** Holds the store the ad SDK's config values are read from. */
class SdkConfigHolder private constructor() {

    companion object {
        private val shared by lazy { SdkConfigHolder() }

        fun getInstance(): SdkConfigHolder = shared
    }

    val dispatcher: KeyValueStore = object : KeyValueStore {
        override fun getString(key: String, defaultValue: String): String =
            MMKV.defaultMMKV().decodeString(key, defaultValue) ?: defaultValue
    }
}
