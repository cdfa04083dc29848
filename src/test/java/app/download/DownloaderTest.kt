package app.download

import android.app.DownloadManager
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The downloader service, found by its route, hands a local address to the system download manager once. */
@RunWith(RobolectricTestRunner::class)
class DownloaderTest {

    @Test
    fun downloaderQueuesAnAddressAndCancelsTheTaskItAlreadyHolds() {
        val main = StartPath.open()
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation(main) as IDownloader
        val address = System.getProperty("app.server") + "help.html"
        val system = main.getSystemService(DownloadManager::class.java)!!
        val manager = shadowOf(system)
        // the manager already holds another download (its ids start at 0 here, so the app's task gets 1)
        system.enqueue(DownloadManager.Request(Uri.parse(address + "?other")))

        downloader.download(address)
        StartPath.settle()
        assertEquals(2, manager.requestCount)
        assertEquals(Uri.parse(address), shadowOf(manager.getRequest(1)).uri)

        // the task is kept under the address's key; asked again, the downloader cancels the task it holds
        downloader.download(address)
        assertEquals(1, manager.requestCount)
        assertEquals(null, manager.getRequest(1))
    }
}
