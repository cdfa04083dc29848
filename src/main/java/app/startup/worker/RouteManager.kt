package app.startup.worker

import app.timing.worker.callback.WorkerCallbacks
import app.timing.worker.callback.WorkerHandler
import support.text.StringDecoder
import common.util.concurrent.CoroutineUtils

class RouteManager {
    private var tag: String = StringDecoder.decodeStr(byteArrayOf(), 150)

    lateinit var handler: WorkerHandler
    private lateinit var options: RouteOptions

    private lateinit var callbacks: WorkerCallbacks


    companion object {
        private val lazyInstance = CoroutineUtils.lazyInit { RouteManager() }
        fun getInstance(): RouteManager {
            return lazyInstance.value
        }
        private val taskFactory = StringDecoder.decodeStr(byteArrayOf(), 128)
    }
}
