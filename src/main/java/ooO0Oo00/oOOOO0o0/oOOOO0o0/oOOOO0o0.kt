/*
 * Parses JSON into a given class with Gson and AnnotatedFieldNamer. The nullable form returns null
 * for null or empty text. The non-null form falls back to a new no-argument instance when Gson
 * yields null.
 */
package ooO0Oo00.oOOOO0o0.oOOOO0o0

import app.ads.config.model.AnnotatedFieldNamer
import com.google.gson.GsonBuilder

object oOOOO0o0 {
    fun <T> o00oO0O(data: String?, type: Class<T>): T? = if (data.isNullOrEmpty()) null else GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamer()).create().fromJson(data, type)

    @JvmName("o00oO0ONotNull")
    fun <T> o00oO0O(data: String, type: Class<T>): T = GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamer()).create().fromJson(data, type) ?: type.getDeclaredConstructor().newInstance()
}
