/*
 * Holds string keys mapped to string values, usually reached through one lazily created shared
 * instance. putValue is synchronized and logs the whole map after each insert. lookup finds a
 * stored key that occurs inside the given text and passes its value, or an empty string, to a
 * callback.
 */
package app.core.main.ui.store

import app.ads.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder
import oO0OOo0O.OoOOO00.oOooOoO

class ValueStore {

    val values = HashMap<String, String>()

    @Synchronized
    fun putValue(key: String, value: String): ValueStore {
        values[key] = value
        AdLogger.create(ByteStringDecoder.decode(byteArrayOf(), 58)).log(ByteStringDecoder.decode(byteArrayOf(), 31) + values)
        // This is the receiver only when the call was made through getInstance().
        return lazyInstance.value
    }

    /**
     * A key matches when it appears anywhere in expected, and the first match in HashMap iteration
     * order wins. For example, with keys "ad" and "ad_top" and the text "ad_top_banner", either
     * key may be chosen.
     */
    fun lookup(expected: String, callback: (String) -> Unit) {
        var match: String? = null
        for (key in values.keys) {
            if (expected.contains(key)) {
                match = key
                break
            }
        }
        // With no match, values[null] yields null, so the value falls back to the empty string. A
        // stored empty value is handled the same way as no match.
        val value = values[match] ?: ""
        if (value.isNotEmpty()) {
            AdLogger.create(ByteStringDecoder.decode(byteArrayOf(), 58))
                .log("$expected${ByteStringDecoder.decode(byteArrayOf(), 66)}$value")
            callback(value)
            return
        }
        AdLogger.create(ByteStringDecoder.decode(byteArrayOf(), 58)).logLine(expected + oOooOoO.oo0oOO(byteArrayOf(), 175))
        callback("")
    }

    companion object {
        /**
         * SYNCHRONIZED mode ensures that concurrent first calls still create only one instance.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ValueStore() }

        fun getInstance(): ValueStore {
            return lazyInstance.value
        }

    }
}
