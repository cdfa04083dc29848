/*
 * Holds decodeInPlace, a Java-static call that takes a byte array and an integer key.
 */
package com.base.lib.crypto.xor

object XorDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }
}
