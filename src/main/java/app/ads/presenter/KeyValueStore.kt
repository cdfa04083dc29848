/*
 * Declares a string key-value store contract in which writes may throw IOException and reads may
 * return null.
 */
package app.ads.presenter

import java.io.IOException

interface KeyValueStore {
    @Throws(IOException::class)
    fun putValue(key: String, value: String)
    fun getValue(key: String): String?
}
