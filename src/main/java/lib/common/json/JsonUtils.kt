/*
 * Parses JSON text into the given class through one Gson instance shared by every call.
 */
package lib.common.json

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T? = gson.fromJson(json, type)
}
