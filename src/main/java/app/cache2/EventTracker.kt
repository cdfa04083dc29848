/*
 * Sends screen names to CfgListenerDispatcher.trackScreen, one method per name. Most names are
 * built on each call by StringDecoder or ByteStringDecoder from a byte array and a number. The
 * last four methods pass fixed literals.
 */
package app.cache2

import android.content.Context

import support.text.StringDecoder

import app.util.text.codec.bytes.ByteStringDecoder
import app.proxy.config.CfgListenerDispatcher
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

object EventTracker {
    /**
     * A custom getter with no backing field, so AppComponentHolder is read again on every access
     * and nothing is cached.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Decoding runs on every call, and its result goes to trackScreen unchanged.
     */
    fun trackEvent10() { CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 10)) }
    fun trackEvent24() { CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 24)) }
    fun trackByteEvent145() { CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 145)) }
    fun trackByteEvent188() { CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 188)) }
    fun trackByteEvent255() { CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 255)) }
    fun trackEvent23() { CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 23)) }
    fun trackEvent194() { CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 194)) }
    fun trackByteEvent218() { CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 218)) }
    fun trackEvent117() { CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 117)) }
    fun trackEvent163() { CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 163)) }
    /**
     * This uses the same number, 194, as trackEvent194, so only the decoder tells the two methods
     * apart.
     */
    fun trackByteEvent194() { CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 194)) }
    fun trackEvent12() { CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 12)) }
    /**
     * Fixed names that need no decoding.
     */
    fun trackSkip() { CfgListenerDispatcher.trackScreen("skip") }
    fun trackOpen() { CfgListenerDispatcher.trackScreen("open") }
    fun trackLoad() { CfgListenerDispatcher.trackScreen("load") }
    fun trackError() { CfgListenerDispatcher.trackScreen("error") }
}
