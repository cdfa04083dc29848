/*
 * Maps a Source to one tracked event. SPLASH, ONE_RUN, THREE_ACCELERATE and DOWNLOAD each send
 * their own decoded event name to EventTracker, and any other source sends nothing. AwardDialog
 * passes this handler to SourceConfig.observeSource when the main button is tapped in mode 2, just
 * before the dialog closes with result -3.
 */
package com.mc.cpyr.lib_common.dialog.vest

import com.mc.cpyr.lib_common.utils.Source
import app.proxy.config.EventTracker
import support.text.StringDecoder
import shell.codec.ByteDecoder

internal object SourceActionHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        when (source) {
            Source.SPLASH -> EventTracker.onEvent(
                ByteDecoder.decode(
                    byteArrayOf(), 243
                )
            )

            Source.ONE_RUN -> EventTracker.onEvent(
                StringDecoder.decode(byteArrayOf(), 120)
            )

            Source.THREE_ACCELERATE -> EventTracker.onEvent(
                ByteDecoder.decode(
                    byteArrayOf(),
                    64
                )
            )

            Source.DOWNLOAD -> {
                // 逐字节异或还原
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 54)
                EventTracker.onEvent(String(bytes, Charsets.UTF_8))
            }

            else -> {}
        }
    }
}
