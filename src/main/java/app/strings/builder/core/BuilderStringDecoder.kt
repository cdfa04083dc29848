/*
 * Static text helpers grouped by signature. Every method taking only bytes, key and a builder
 * returns the builder's text unchanged; every one taking bytes, key, builder and value appends
 * value's string form to that same builder first; the builder, value and end-char ones append
 * value and then the char. Further down sit builder factories, string and map constructors, a
 * null-tolerant boolean test, a tracker hand-off and foreground color spans. The methods are
 * @JvmStatic, so Java calls them as BuilderStringDecoder.name(...) without going through INSTANCE.
 */
package app.strings.builder.core

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import app.timing.Tracker
import java.nio.charset.Charset

object BuilderStringDecoder {
    /**
     * Only calls toString, so builder "ab" returns "ab" and still holds "ab"; each three-argument
     * method through toText behaves the same way.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendTailAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /**
     * close neither clears nor releases the builder; later calls on it start from the same text.
     */
    @JvmStatic
    fun close(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun completeText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /**
     * Overloaded with a four-argument decode further down: a call with a value appends it, one
     * without returns the text unchanged.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun decodeSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun end(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishWithBytes(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun toText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /**
     * From here through joinDecoded, each method appends value through StringBuilder.append(Any?),
     * mutating the caller's builder, then returns the full text: "id=" with 42 gives "id=42", and
     * a null value appends the four characters null.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendDecodedAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendDecodedTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    /**
     * value is Any?, so an Int is boxed and appended in decimal: 7 gives "7", -3 gives "-3".
     */
    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    /**
     * Takes Any?, so a Double 3.5 appends as "3.5" just as an Int would.
     */
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendPrefixed(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    /**
     * Each call appends again: starting from "a", two calls with 1 return "a1" and then "a11",
     * since nothing resets the builder between them.
     */
    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeAndConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeWithBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeWithBuilderAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun describeMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun describeMismatchWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun formatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    /**
     * Adds no separator: "a,b" with "c" gives "a,bc".
     */
    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    /**
     * From here through appendWithSuffix, value goes in first and the end char after it: builder
     * "(" with 5 and ')' gives "(5)", and null gives "(null)".
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendObjectAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = ""

    /**
     * Appends each vararg in order into the same builder and returns that builder, not a copy: "x"
     * with 1, null and "y" becomes "x1nully"; with no values it is left as it was.
     */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg values: Any?): StringBuilder {
        for (value in values) {
            builder.append(value)
        }
        return builder
    }

    /**
     * builderOf, newBuilder and start each return a fresh builder seeded with text, so later
     * appends never reach the text string itself.
     */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun start(text: String): StringBuilder = StringBuilder(text)

    /**
     * Appends the char as text: startWith('[') gives a builder holding "[".
     */
    @JvmStatic
    fun startWith(start: Char): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun combine(prefix: String, suffix: String): String = prefix + suffix

    /**
     * newHashMap and createMap each return a new mutable one-entry HashMap: "k" and "v" give
     * {k=v}.
     */
    @JvmStatic
    fun newHashMap(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)

    @JvmStatic
    fun createMap(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)

    /**
     * newMap, newParams, newParamMap and build each return a new one-entry HashMap holding value
     * under one fixed key; a later put under that key replaces value.
     */
    @JvmStatic
    fun <V> newMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = hashMapOf("" to value)

    @JvmStatic
    fun <V> newParams(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = hashMapOf("" to value)

    @JvmStatic
    fun <V> newParamMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = hashMapOf("" to value)

    @JvmStatic
    fun <V> build(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = hashMapOf("" to value)

    /**
     * matches and decodeBoolean treat null as false: only a true value returns true, so null and
     * false both give false.
     */
    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    @JvmStatic
    fun decodeBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    /**
     * Passes params to tracker.trackEvent unchanged, so the tracker receives the caller's own map.
     */
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, tracker: Tracker, params: Map<String, String>) {
        tracker.trackEvent("", params)
    }

    /**
     * setColorSpan and applyColorSpan each add a new ForegroundColorSpan from start inclusive to
     * end exclusive: start 2 and end 5 color the third to fifth characters, and flags sets how the
     * span grows at its edges.
     */
    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun applyColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }
}
