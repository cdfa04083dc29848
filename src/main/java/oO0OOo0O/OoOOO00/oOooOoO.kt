/*
 * Both functions ignore their byte array and key and return one fixed constant string.
 */
package oO0OOo0O.OoOOO00

object oOooOoO {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun oo0oOO(bytes: ByteArray, key: Int): String = ""
}
