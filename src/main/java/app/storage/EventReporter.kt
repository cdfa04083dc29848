/*
 * Packs five caller-supplied strings into a ParamMap, each under a key decoded at runtime, and
 * passes the map with a decoded event name to CfgListenerDispatcher.trackEvent, emptying it
 * afterward.
 */
package app.storage

import android.content.Context
import app.proxy.config.CfgListenerDispatcher
import support.text.StringDecoder
import support.collection.ParamMap
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

object EventReporter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun report(
        eventName: String,
        pageName: String,
        btnName: String,
        resurl: String,
        reporter: String,
    ) {
        // reporter is handed to newMap here and is also stored again under its own key below.
        val map: ParamMap =
            BuilderStringDecoder.newMap(byteArrayOf(), 141, reporter)
        map.put(StringDecoder.decode(byteArrayOf(), 68), eventName)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 251), pageName)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 127), btnName)
        map.put(StringDecoder.decode(byteArrayOf(), 56), resurl)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 224), reporter)

        CfgListenerDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 129), map)
        // Anything still holding this map after trackEvent returns sees it empty.
        map.clear()
    }
}
