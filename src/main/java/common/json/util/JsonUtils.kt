package common.json.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    fun <T> parseList(json: String, type: Class<T>): List<T>? =
        Gson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
}
