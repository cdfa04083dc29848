package json.core.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads a JSON array into a list of the given class. */
object FastJsonParser {
    private val gson = Gson()

    fun <T> parseList(json: String, type: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
