/*
 * Clears stored data through DataCleaner, with each method passing one key that is decoded at call
 * time. The context property reads the application component on every access.
 */
package app.storage2

import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder
import app.data.cleanup.DataCleaner
import support.text.StringDecoder

object CacheHelper {

    private val context get() = AppComponentHolder.baseAppComponent.context()

    fun clearTemp() {
        DataCleaner.clear(StringDecoder.decode(byteArrayOf(), 0x1d))
    }

    fun clearHistory() {
        DataCleaner.clear(ByteStringDecoder.decode(byteArrayOf(), 0x9f))
    }

    fun clearSession() {
        DataCleaner.clear(StringDecoder.decode(byteArrayOf(), 0xa8))
    }

    /**
     * refresh does nothing beyond clearing the session.
     */
    fun refresh() {
        clearSession()
    }

    fun clearSettings() {
        DataCleaner.clear(ByteStringDecoder.decode(byteArrayOf(), 0xb8))
    }
}
