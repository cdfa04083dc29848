/*
 * Holds two text constants, firstText and secondText, on the companion object Constants of an
 * otherwise empty interface. Both are built once, when the companion is first initialized: each
 * byte array is decoded in place with its own key and then read as UTF-8. Initialization then
 * calls begin() to set begin.
 */
package ads.internal

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

internal interface Strings {

    companion object Constants {
        val firstText: String
        val secondText: String

        init {
            // every byte is XOR-ed with the one before it, the first one with a fixed key
            val firstBytes = byteArrayOf()
            // decodeInPlace overwrites firstBytes, so the String has to be built from the array
            // after this call, not before.
            StringDecoder.decodeInPlace(firstBytes, 48)
            firstText = String(firstBytes, Charsets.UTF_8)
            val secondBytes = byteArrayOf()
            // Same steps as for firstText, with key 79.
            StringDecoder.decodeInPlace(secondBytes, 79)
            secondText = String(secondBytes, Charsets.UTF_8)
            // The decode calls that follow run inside the same one-time initializer, so each runs
            // once, as part of the companion's initialization.
            ByteStringDecoder.decode(byteArrayOf(), 141)
            ByteStringDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 142)
            StringDecoder.decode(byteArrayOf(), 16)
            ByteStringDecoder.decode(byteArrayOf(), 40)
            StringDecoder.decode(byteArrayOf(), 45)
            ByteStringDecoder.decode(byteArrayOf(), 92)
            ByteStringDecoder.decode(byteArrayOf(), 76)
            ByteStringDecoder.decode(byteArrayOf(), 193)
            StringDecoder.decode(byteArrayOf(), 30)
            ByteStringDecoder.decode(byteArrayOf(), 104)
            ByteStringDecoder.decode(byteArrayOf(), 131)
            ByteStringDecoder.decode(byteArrayOf(), 214)
            StringDecoder.decode(byteArrayOf(), 19)
            ByteStringDecoder.decode(byteArrayOf(), 121)
            StringDecoder.decode(byteArrayOf(), 211)
            StringDecoder.decode(byteArrayOf(), 196)
            ByteStringDecoder.decode(byteArrayOf(), 149)
            ByteStringDecoder.decode(byteArrayOf(), 63)
            StringDecoder.decode(byteArrayOf(), 49)
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so this runs
         * after the init block, with firstText and secondText already set.
         */
        val begin = begin()

        /**
         * Makes a further series of decode calls and always returns true, so begin is true once
         * Constants is initialized.
         */
        fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), 186)
            StringDecoder.decode(byteArrayOf(), 62)
            StringDecoder.decode(byteArrayOf(), 230)
            ByteStringDecoder.decode(byteArrayOf(), 176)
            ByteStringDecoder.decode(byteArrayOf(), 190)
            ByteStringDecoder.decode(byteArrayOf(), 74)
            ByteStringDecoder.decode(byteArrayOf(), 193)
            StringDecoder.decode(byteArrayOf(), 124)
            ByteStringDecoder.decode(byteArrayOf(), 199)
            ByteStringDecoder.decode(byteArrayOf(), 233)
            StringDecoder.decode(byteArrayOf(), 228)
            ByteStringDecoder.decode(byteArrayOf(), 106)
            StringDecoder.decode(byteArrayOf(), 134)
            StringDecoder.decode(byteArrayOf(), 99)
            ByteStringDecoder.decode(byteArrayOf(), 93)
            ByteStringDecoder.decode(byteArrayOf(), 172)
            StringDecoder.decode(byteArrayOf(), 7)
            ByteStringDecoder.decode(byteArrayOf(), 194)
            StringDecoder.decode(byteArrayOf(), 55)
            StringDecoder.decode(byteArrayOf(), 81)
            return true
        }
    }
}
