/*
 * Maps a Source to one tracked event, like SourceActionHandler but with its own set of decoded
 * event names. Sources outside the four listed send nothing. AwardDialog registers this handler
 * through SourceConfig.observeSource when it opens in any mode other than 1, in place of the fixed
 * event that mode 1 records.
 */
package com.mc.cpyr.lib_common.dialog.vest

import com.mc.cpyr.lib_common.utils.Source
import app.proxy.config.EventTracker
import support.text.StringDecoder
import shell.codec.ByteDecoder

internal object SourceEventHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        when (source) {
            Source.SPLASH -> EventTracker.onEvent(
                ByteDecoder.decode(
                    byteArrayOf(), 224
                )
            )

            Source.ONE_RUN -> EventTracker.onEvent(
                ByteDecoder.decode(byteArrayOf(), 181)
            )

            Source.THREE_ACCELERATE -> EventTracker.onEvent(
                StringDecoder.decode(
                    byteArrayOf(), 142
                )
            )

            Source.DOWNLOAD -> {
                // 逐字节异或还原
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 137)
                EventTracker.onEvent(String(bytes, Charsets.UTF_8))
            }

            else -> {}
        }
    }
}
