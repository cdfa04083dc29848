// Stand-in for the ad aggregator SDK's buy-channel matching: no attribution service is here, so it is off.
package app.core.remote.cfg.match

class MessageFormatter private constructor() {
    val enabled = false

    companion object {
        private val single by lazy { MessageFormatter() }

        @JvmStatic
        fun getInstance(): MessageFormatter = single
    }
}
