/*
 * Saves a successful ReportRecord in RequestCenter under a fixed key, then passes it to
 * ConfigCache.storeConfig, which updates the flag and the state.
 */
package app.remote.request

import app.config.online.ReportRecord
import core.data.model.RequestCenter
import support.text.StringDecoder

object ResponseCacher : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val configBean = o as ReportRecord
        RequestCenter.get()
            .put(StringDecoder.decode(byteArrayOf(), 143), configBean)
        ConfigCache.storeConfig(configBean)
    }
}
