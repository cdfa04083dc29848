package common.text.codec

object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
