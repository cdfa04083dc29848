/*
 * Forwards each foreground change first to the RouteManager instance's callbacks, if any are set,
 * and then to SessionTracker, calling onForeground or onBackground to match the new state.
 */
package app.debug.state

import app.startup.worker.RouteManager
import app.system.state.session.SessionTracker
import app.system.state.visibility.ForegroundCallback
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * Passes foreground changes on to the route manager's listener and the session tracker.
 */
class ForegroundStateListener : ForegroundCallback {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 250)
        }
    }

    override fun onForegroundChanged(isForeground: Boolean) {
        // When callbacks is null the ?. call is skipped, but SessionTracker below is still
        // notified.
        RouteManager.instance.callbacks?.onChanged(isForeground)
        if (isForeground) {
            SessionTracker.onForeground()
        } else {
            SessionTracker.onBackground()
        }
    }
}
