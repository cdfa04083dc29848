/*
 * Sends a broadcast whose action string comes from ByteStringDecoder, using the application
 * context taken from the shared component holder. The object's initializer makes a series of
 * decoder calls once, on first access to AppLauncher, before start can run. start then builds the
 * Intent and hands it to the BroadcastHelper instance for that context.
 */
package app.launch2

import android.content.Context
import android.content.Intent

import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder
import support.broadcast.local.BroadcastHelper
import support.text.StringDecoder

object AppLauncher {

    /**
     * Kotlin runs this block once, the first time AppLauncher is touched, so each of these decoder
     * calls happens a single time per process.
     */
    init {
        // Decoded values are not used
        ByteStringDecoder.decode(byteArrayOf(), 173)
        ByteStringDecoder.decode(byteArrayOf(), 110)
        StringDecoder.decode(byteArrayOf(), 15)
        ByteStringDecoder.decode(byteArrayOf(), 52)
        StringDecoder.decode(byteArrayOf(), 10)
        ByteStringDecoder.decode(byteArrayOf(), 14)
        ByteStringDecoder.decode(byteArrayOf(), 24)
        StringDecoder.decode(byteArrayOf(), 69)
        StringDecoder.decode(byteArrayOf(), 130)
        ByteStringDecoder.decode(byteArrayOf(), 91)
        ByteStringDecoder.decode(byteArrayOf(), 153)
        StringDecoder.decode(byteArrayOf(), 246)
        StringDecoder.decode(byteArrayOf(), 4)
        StringDecoder.decode(byteArrayOf(), 183)
        StringDecoder.decode(byteArrayOf(), 149)
        StringDecoder.decode(byteArrayOf(), 206)
        StringDecoder.decode(byteArrayOf(), 93)
        StringDecoder.decode(byteArrayOf(), 180)
        ByteStringDecoder.decode(byteArrayOf(), 19)
        ByteStringDecoder.decode(byteArrayOf(), 193)
        ByteStringDecoder.decode(byteArrayOf(), 67)
        ByteStringDecoder.decode(byteArrayOf(), 159)
        ByteStringDecoder.decode(byteArrayOf(), 218)
        ByteStringDecoder.decode(byteArrayOf(), 88)
        StringDecoder.decode(byteArrayOf(), 159)
        StringDecoder.decode(byteArrayOf(), 222)
        ByteStringDecoder.decode(byteArrayOf(), 153)
        ByteStringDecoder.decode(byteArrayOf(), 48)
        ByteStringDecoder.decode(byteArrayOf(), 20)
        StringDecoder.decode(byteArrayOf(), 98)
    }

    fun start(context: Context) {
        val app = AppComponentHolder.baseAppComponent.appContext()
        // Only receivers registered for this decoded action through the same helper get the
        // Intent; it carries no extras.
        BroadcastHelper.getInstance(app).sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 194)))
    }

}
