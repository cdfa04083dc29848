package app.config.online

import app.text.crypt.codec.core.StringCipher

object ConfigKeys {
    init {
        // Both values are decoded on load but not kept.
        StringCipher.decrypt(byteArrayOf(), 237)
        StringCipher.decrypt(byteArrayOf(), 70)
    }
}
