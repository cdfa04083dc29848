/*
 * Turns byte arrays back into UTF-8 text through one shared in-place routine, xorBytes, with each
 * decode function passing its own starting key. xorBytes rewrites the array it is called on and
 * returns that same array, so every decode function converts the result straight to a string with
 * UTF-8. The key and the stored bytes together fix the output, and the chain means a change to any
 * one byte also alters the byte after it.
 */
package app.text.crypt

import kotlin.experimental.xor
import kotlin.text.Charsets

fun decodeStringA(): String = byteArrayOf().xorBytes(71).toString(Charsets.UTF_8)

fun decodeStringB(): String = byteArrayOf().xorBytes(147).toString(Charsets.UTF_8)

fun decodeStringC(): String = byteArrayOf().xorBytes(96).toString(Charsets.UTF_8)

fun decodeStringD(): String = byteArrayOf().xorBytes(7).toString(Charsets.UTF_8)

fun decodeStringE(): String = byteArrayOf().xorBytes(13).toString(Charsets.UTF_8)

fun decodeStringF(): String = byteArrayOf().xorBytes(65).toString(Charsets.UTF_8)

fun decodeStringG(): String = byteArrayOf().xorBytes(220).toString(Charsets.UTF_8)

fun decodeStringH(): String = byteArrayOf().xorBytes(238).toString(Charsets.UTF_8)

fun decodeStringI(): String = byteArrayOf().xorBytes(151).toString(Charsets.UTF_8)

fun decodeStringJ(): String = byteArrayOf().xorBytes(239).toString(Charsets.UTF_8)

fun decodeStringK(): String = byteArrayOf().xorBytes(80).toString(Charsets.UTF_8)

fun decodeStringL(): String = byteArrayOf().xorBytes(224).toString(Charsets.UTF_8)

fun decodeStringM(): String = byteArrayOf().xorBytes(163).toString(Charsets.UTF_8)

fun decodeStringN(): String = byteArrayOf().xorBytes(235).toString(Charsets.UTF_8)

fun decodeStringO(): String = byteArrayOf().xorBytes(87).toString(Charsets.UTF_8)

fun decodeStringP(): String = byteArrayOf().xorBytes(205).toString(Charsets.UTF_8)

fun decodeStringQ(): String = byteArrayOf().xorBytes(31).toString(Charsets.UTF_8)

// Undoes a chained XOR in place: each byte with its predecessor, the first byte with the key.
fun ByteArray.xorBytes(initialKey: Int): ByteArray {
    // Walking from the end down means each byte is combined with its predecessor before that
    // predecessor changes. Example: with [5, 3, 6] and key 1, i=2 gives 6 xor 3 = 5 and i=1 gives
    // 3 xor 5 = 6.
    for (i in size - 1 downTo 1) {
        this[i] = this[i] xor this[i - 1]
    }
    // Only the low 8 bits of initialKey count, because toByte truncates, so 256 acts like 0. In
    // the example, 1 xor 5 = 4 leaves [4, 6, 5].
    this[0] = (initialKey.toByte() xor this[0])
    // Returns the receiver itself rather than a copy, so the caller's array is changed.
    return this
}

fun decodeStringR(): String = byteArrayOf().xorBytes(0).toString(Charsets.UTF_8)

fun decodeStringS(): String = byteArrayOf().xorBytes(183).toString(Charsets.UTF_8)

fun decodeStringT(): String = byteArrayOf().xorBytes(81).toString(Charsets.UTF_8)

fun decodeStringU(): String = byteArrayOf().xorBytes(107).toString(Charsets.UTF_8)

fun decodeStringV(): String = byteArrayOf().xorBytes(143).toString(Charsets.UTF_8)

fun decodeStringW(): String = byteArrayOf().xorBytes(140).toString(Charsets.UTF_8)

fun decodeStringX(): String = byteArrayOf().xorBytes(239).toString(Charsets.UTF_8)

fun decodeStringY(): String = byteArrayOf().xorBytes(214).toString(Charsets.UTF_8)

fun decodeStringZ(): String = byteArrayOf().xorBytes(7).toString(Charsets.UTF_8)
