/*
 * Reads device values and builds an encoded, hashed parameter string. toPairs flattens an object
 * into key and value strings through Gson and JSONObject. buildSignature sorts those pairs, hashes
 * them with AppProxy.appId using MD5, and appends the hash as a pair. It then returns the
 * non-empty pairs as Base64url JSON.
 */
package app.common.device

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.util.Log
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger
import app.misc.ObserverRegistry as LogSwitch
import app.proxy.config.AppProxy
import app.util.builder.StringConcat
import support.text.TextDecoder
import com.google.gson.Gson
import support.text.StringDecoder
import java.util.Locale
import kotlin.Pair
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject

// Supplies the simple class name used in log tags, and the device values by name
object DeviceInfo {
    val androidId: String get() = getHardwareId()
    val model: String get() = getModel()
    val brand: String get() = getBrand()
}

@SuppressLint("HardwareIds")
fun getHardwareId(): String {
    // The secure-settings key and both log texts are decoded at run time.
    val context = AppComponentHolder.baseAppComponent.context()
    val hardwareId =
        Settings.Secure.getString(context.contentResolver, TextDecoder.decode(byteArrayOf(), 208))
    Log.i(StringDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 225) + hardwareId)
    return hardwareId
}

fun getBrand(): String {
    return Build.BRAND
}

fun getModel(): String {
    return Build.MODEL
}

fun <T : Any> T.toPairs(): List<Pair<String, String>> {
    val pairs = mutableListOf<Pair<String, String>>()
    // If Gson fails, the exception is printed and an empty list is returned.
    val jsonString = try {
        Gson().toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    jsonString?.let { json ->
        val jsonObject = JSONObject(json)
        val keys: Iterator<String> = jsonObject.keys()
        while (keys.hasNext()) {
            val next = keys.next()
            val string = jsonObject[next].toString()
            pairs.add(Pair(next, string))
        }
    }
    return pairs
}

fun MutableList<Pair<String, String>>.buildSignature(): String {
    // Sorts by key, null entries last
    sortWith(Comparator { p1: Pair<String, String>?, p2: Pair<String, String>? ->
        when {
            p1 == null && p2 == null -> 0
            p1 == null -> 1
            p2 == null -> -1
            else -> p1.first.compareTo(p2.first)
        }
    })
    // Pairs with empty values and one decoded key are kept out of the hash input, but they stay in
    // the list.
    val filtered = filter { !it.second.isNullOrEmpty() && it.first != StringDecoder.decode(byteArrayOf(), 239) }
    // Pairs join as key=value with a decoded separator, followed by a decoded suffix and the app
    // id. Because the list is sorted first, pairs b=2, a=1 always give a=1 before b=2.
    val raw =
        filtered.joinToString(StringDecoder.decode(byteArrayOf(), 92)) { "${it.first}=${it.second}" } +
            StringDecoder.decode(byteArrayOf(), 201) + AppProxy.appId
    if (LogSwitch.isEnabled(1)) {
        AdLogger.getLogger(TextDecoder.decode(byteArrayOf(), 86) + DeviceInfo::class.java.simpleName)
            .log(StringConcat.appendDecoded(byteArrayOf(), 41, StringBuilder(), raw))
    }
    // The hash is uppercase hex of the UTF-8 bytes, 32 characters long.
    val md5 = raw.encodeUtf8().md5().hex().uppercase(Locale.getDefault())
    // The hash pair is added to the receiver, so the caller's list changes. The JSON below drops
    // only empty values, so the key left out of the hash still appears. With duplicate keys, the
    // last value wins.
    add(Pair(StringDecoder.decode(byteArrayOf(), 176), md5))
    val filteredPairs = filter { !it.second.isNullOrEmpty() }
    val json = try {
        Gson().toJson(filteredPairs.associateBy({ it.first }, { it.second }))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    if (LogSwitch.isEnabled(1)) {
        AdLogger.getLogger(TextDecoder.decode(byteArrayOf(), 250) + DeviceInfo::class.java.simpleName)
            .log(StringConcat.appendDecoded(byteArrayOf(), 32, StringBuilder(), json))
    }
    // An empty string is returned if Gson fails.
    return json?.let { it.encodeUtf8().base64Url() } ?: ""
}
