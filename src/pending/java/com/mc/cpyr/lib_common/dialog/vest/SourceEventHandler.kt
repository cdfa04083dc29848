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
                for (i in 24 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (137 xor bytes[0].toInt()).toByte()
                EventTracker.onEvent(String(bytes, Charsets.UTF_8))
            }

            else -> {}
        }
    }
}
