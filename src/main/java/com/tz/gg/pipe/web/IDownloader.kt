/*
 * Routed provider contract that downloads a url; DownloadTarget pairs a task id with an address.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    fun download(url: String)

    data class DownloadTarget(val taskId: Int, val url: String)
}
