/*
 * Lazily created shared holder for a WorkerHandler and WorkerCallbacks; instance and getInstance
 * both read lazyInstance.value.
 */
package app.startup.worker

import app.timing.worker.callback.WorkerCallbacks
import app.timing.worker.callback.WorkerHandler
import support.text.StringDecoder
import common.util.concurrent.CoroutineUtils

class RouteManager {
    private var tag: String = StringDecoder.decodeStr(byteArrayOf(), 150)

    var handler: WorkerHandler? = null
    private lateinit var options: RouteOptions

    var callbacks: WorkerCallbacks? = null


    companion object {
        private val lazyInstance = CoroutineUtils.lazyInit { RouteManager() }
        /**
         * Without this rename the property getter would compile to getInstance(), which would
         * clash with the function below.
         */
        @get:JvmName("instanceOf")
        val instance: RouteManager get() = lazyInstance.value
        fun getInstance(): RouteManager {
            return lazyInstance.value
        }
        private val taskFactory = StringDecoder.decodeStr(byteArrayOf(), 128)
    }
}
