package app.text.check.core

import support.text.StringDecoder

object StringCheck {
    // Whether the value reads as the string decoded from the bytes.
    fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = StringDecoder.decode(bytes, key) == value.toString()
}
