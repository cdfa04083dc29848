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
                for (i in 35 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (54 xor bytes[0].toInt()).toByte()
                EventTracker.onEvent(String(bytes, Charsets.UTF_8))
            }

            else -> {}
        }
    }
}
