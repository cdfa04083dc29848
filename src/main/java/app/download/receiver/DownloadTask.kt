/*
 * Handles the result of a storage read for one url. An empty result starts a new DownloadManager
 * download. A positive numeric result is taken as an existing download id whose task is cancelled.
 * Any other result is only logged as an error. The class is itself a (String) -> Unit, so
 * DownloaderService passes an instance straight to subscribeBy as the success callback.
 */
package app.download.receiver

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.base.lib.core.net.request.RequestCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0 as StringDecoder

class DownloadTask(
    val url: String,
    val title: String
) : (String) -> Unit {
    override fun invoke(result: String) {
        if (result.isEmpty()) {
            // file name: last path segment of the url, without the query
            val fileName: String = if (url.isNotEmpty()) {
                var lastSlash = -1
                var queryStart = -1
                // For "h/f.apk?v=/2" the last slash is at index 1 and '?' at index 7, giving
                // "f.apk". The loop stops at the first '?', so slashes inside the query are
                // ignored. A url with no slash keeps everything before '?', and a trailing slash
                // gives an empty name.
                for (index in url.indices) {
                    val c = url[index]
                    if (c == '/') {
                        lastSlash = index
                    } else if (c == '?') {
                        queryStart = index
                        break
                    }
                }
                if (queryStart != -1) {
                    url.substring(lastSlash + 1, queryStart)
                } else {
                    url.substring(lastSlash + 1)
                }
            } else {
                ""
            }
            val downloadDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(oOooOoO.oo0oOO(byteArrayOf(), 48) + title + "]")
                .setDescription(oOooOoO.oo0oOO(byteArrayOf(), 5))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // The returned id is put under title, which is the same key DownloaderService passes
            // to RequestCenter.storage.read.
            val downloadId = LoadTabsAction.downloadManager.enqueue(request)
            RequestCenter.put(title, downloadId.toString())
            LoadTabsAction.logger.log(
                oOooOoO.oo0oOO(byteArrayOf(), 110) + title + oOooOoO.oo0oOO(byteArrayOf(), 162) + url +
                    oOooOoO.oo0oOO(byteArrayOf(), 214) + downloadId
            )
            // The toast is posted to the main dispatcher because the thread running this callback
            // depends on how the read was subscribed.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(LoadTabsAction.appContext, oOooOoO.oo0oOO(byteArrayOf(), 161), Toast.LENGTH_SHORT).show()
            }
        } else {
            // A non-numeric result such as "abc" becomes 0 and falls through to the error branch,
            // while "42" cancels the task for id 42.
            val downloadId: Long = result.toLongOrNull() ?: 0L
            if (downloadId > 0L) {
                val task = LoadTabsAction.getTask(downloadId)
                LoadTabsAction.logger.debug(
                    StringDecoder.oOOOO0o0(byteArrayOf(), 101) + task +
                        StringDecoder.oOOOO0o0(byteArrayOf(), 217) + title +
                        StringDecoder.oOOOO0o0(byteArrayOf(), 109) + url +
                        StringDecoder.oOOOO0o0(byteArrayOf(), 146) + result
                )
                LoadTabsAction.cancelTask(task)
            } else {
                LoadTabsAction.logger.error(
                    StringDecoder.oOOOO0o0(byteArrayOf(), 176) + title +
                        oOooOoO.oo0oOO(byteArrayOf(), 234) + url +
                        oOooOoO.oo0oOO(byteArrayOf(), 31) + result
                )
            }
        }
    }
}
