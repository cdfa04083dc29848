/*
 * Reads and writes string values through a key-value client that is created on first use from
 * ClientInitializer and then reused.
 */
package app.ads.presenter

import java.util.NoSuchElementException
import app.platform.sdk.core.store.kv.client.KeyValueClient
import support.text.StringDecoder
import lib.common.core.util.CoroutineUtils

/**
 * String key-value store backed by a lazily created client.
 */
internal class StringPreferenceStore : KeyValueStore {
    private val clientLazy: Lazy<Any> = CoroutineUtils.createLazy(ClientInitializer)

    /**
     * Any failure, including a stored value that is not a String, becomes a NoSuchElementException
     * whose message ends with the key.
     */
    override fun getValue(key: String): String = try {
        val value: Any = (clientLazy.value as KeyValueClient).get(key).execute()
        value as String
    } catch (ex: Exception) {
        throw NoSuchElementException(StringDecoder.decode(byteArrayOf(), 0xF5) + key)
    }

    /**
     * Write errors are swallowed, so callers get no signal that a put failed.
     */
    override fun putValue(key: String, value: String) {
        try {
            (clientLazy.value as KeyValueClient).put(key, value).execute()
        } catch (ignored: Exception) {
        }
    }
}
