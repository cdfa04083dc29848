package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import app.base.lib.core.log.util.LogFactory
import core.base.common.ui.page.base.ComponentHolder

/** The downloader's shared parts: the system download manager and the tasks it holds by id. */
object LoadTabsAction {

    val appContext: Context get() = ComponentHolder.baseAppComponent.context()

    val downloadManager: DownloadManager by lazy {
        appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    val logger = LogFactory.getLogger(DownloaderService::class.java.simpleName)

    /** The id of the download manager's task with this id, or null when it holds no such task. */
    fun getTask(downloadId: Long): Long? {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use {
            if (it.moveToFirst()) return downloadId
        }
        return null
    }

    fun cancelTask(task: Long?) {
        if (task != null) downloadManager.remove(task)
    }
}
