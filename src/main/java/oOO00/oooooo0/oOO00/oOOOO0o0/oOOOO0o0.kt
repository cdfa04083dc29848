/*
 * Helpers for building strings and sending tracking events. o0ooOOo starts a StringBuilder. The
 * four-argument functions append a value, and the three-argument ones append nothing. Both return
 * the builder's full text. o0O00o0 wraps one value in a single-entry map, and o0o0000 sends such a
 * map through the Tracker.
 */
package oOO00.oooooo0.oOO00.oOOOO0o0

import app.timing.Tracker

object oOOOO0o0 {
    @JvmStatic
    fun oO0o0ooo(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun oOOOo0(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun O00O00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun oOOOo0oO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun oooO0oO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun oooo000o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun o0ooOOo(start: Char): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun o0O00o0(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = hashMapOf("" to value)

    @JvmStatic
    fun o0o0000(bytes: ByteArray, key: Int, tracker: Tracker, params: Map<String, String>) {
        tracker.trackEvent("", params)
    }
}
