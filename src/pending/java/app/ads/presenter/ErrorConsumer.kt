package app.ads.presenter

import lib.common.core.functions.Consumer
import app.platform.sdk.core.log.api.AdLogger

internal class ErrorConsumer<T>(val presenter: TabPagerFragment) : Consumer<T> {
    override fun accept(t: T) {
        val err = t as Throwable
        // Undo the XOR chain over the obfuscated message bytes, last byte first
        val bytes = byteArrayOf()
        var index = 24
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (0xB8 xor bytes[0].toInt()).toByte()
        AdLogger.error(err, String(bytes))
        presenter.onLoadFailed(true, err)
        presenter.host.showLoading()
    }
}
