/*
 * Receives WebView download requests and passes the URL to an IDownloader that is looked up lazily
 * through ARouter. It logs a warning instead when the URL is empty, the content length is not
 * positive, or no downloader is available.
 */
package app.web

import android.webkit.DownloadListener
import app.sdk.ads.core.util.logging.AdLogger
import com.tz.gg.pipe.web.IDownloader
import oO0OOo0O.OoOOO00.oOooOoO
import app.util.text.codec.bytes.ByteStringDecoder

class DownloadHandler : DownloadListener {
    /**
     * The safe cast yields null when the route resolves to anything other than an IDownloader, so
     * every request then falls to the last branch.
     */
    private val downloader = lazy {
        (com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 18)).navigation() as? IDownloader)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        when {
            url.isNullOrEmpty() -> AdLogger.warn(ByteStringDecoder.decode(byteArrayOf(), 178))
            contentLength <= 0 -> AdLogger.warn(oOooOoO.oo0oOO(byteArrayOf(), 129))
            downloader.value != null -> {
                AdLogger.info(oOooOoO.oo0oOO(byteArrayOf(), 118) + url + "]")
                downloader.value?.download(url)
            }
            else -> AdLogger.warn(oOooOoO.oo0oOO(byteArrayOf(), 225))
        }
    }
}
