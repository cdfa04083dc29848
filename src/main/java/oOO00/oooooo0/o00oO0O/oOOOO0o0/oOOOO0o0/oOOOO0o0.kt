/*
 * A single static function that ignores its byte array and key and returns one fixed constant
 * string.
 */
package oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0

object oOOOO0o0 {
    @JvmStatic
    fun oOOOO0o0(bytes: ByteArray, key: Int): String = ""
}
