package app.config.online

import app.util.codec.StringCipher

object ConfigKeys {
    init {
        // Both values are decoded on load but not kept.
        StringCipher.decrypt(byteArrayOf(), 237)
        StringCipher.decrypt(byteArrayOf(), 70)
    }
}
