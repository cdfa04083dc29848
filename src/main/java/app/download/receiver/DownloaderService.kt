/*
 * Provides the downloader as a routed IDownloader. init creates one DownloadReceiver and registers
 * it for two actions. download reads RequestCenter storage under an encoded key and lets a
 * DownloadTask decide from the result whether to start a download or cancel one.
 */
package app.download.receiver

import android.content.Context
import android.content.IntentFilter
import app.base.lib.core.net.request.RequestCenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxkotlin.subscribeBy
import oO0OOo0O.OoOOO00.oOooOoO
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0 as StringDecoder
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {

    var receiver: DownloadReceiver? = null

    override fun init(context: Context?) {
        // A repeated call returns here, so at most one receiver is created per service instance.
        if (context == null || receiver != null) return
        receiver = DownloadReceiver(context)
        receiver?.let { service ->
            if (service.registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(StringDecoder.oOOOO0o0(byteArrayOf(), 145))
                filter.addAction(oOooOoO.oo0oOO(byteArrayOf(), 94))
                service.appContext.registerReceiver(service, filter)
            }
        }
    }

    override fun download(url: String) {
        val message = oOooOoO.oo0oOO(byteArrayOf(), 176)
        val hashCode = url.hashCode()
        val bytes = byteArrayOf()
        val task = RequestCenter.encode(message, bytes.toByteString().hex())
        // The encoded key becomes DownloadTask's title, so a newly enqueued download's id is put
        // under this same key.
        RequestCenter.storage.read(task).subscribeBy(onSuccess = DownloadTask(url, task))
    }
}
