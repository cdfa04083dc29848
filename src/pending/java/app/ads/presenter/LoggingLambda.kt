package app.ads.presenter

import app.startup.tasks.AppConfig
import support.text.StringDecoder

internal object LoggingLambda : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        val logger = AppConfig.createDefaultItem()
        val bytes = byteArrayOf()
        // Undo the chained XOR, last byte first
        var index = 18
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 0x95).toByte()
        logger.log(String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(10, 81), 42) + p1 + ']')
    }
}
