// Stand-in for the ad aggregator SDK's start notifier: the listener it calls once its start has finished.
package app.core.event

class ApiResponse2 private constructor() {
    interface Listener {
        fun onFinished()
    }

    @Volatile
    var finishListener: Listener? = null

    companion object {
        private val single by lazy { ApiResponse2() }

        @JvmStatic
        fun getInstance(): ApiResponse2 = single
    }
}
