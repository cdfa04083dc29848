package app.ads.presenter

import lib.common.core.functions.Consumer
import app.platform.sdk.core.log.api.AdLogger

internal class ErrorConsumer<T>(val presenter: TabPagerFragment) : Consumer<T> {
    override fun accept(t: T) {
        val err = t as Throwable
        // Undo the XOR chain over the obfuscated message bytes, last byte first
        val bytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bytes, 0xB8)
        AdLogger.error(err, String(bytes))
        presenter.onLoadFailed(true, err)
        presenter.host?.hideLoading()
    }
}
