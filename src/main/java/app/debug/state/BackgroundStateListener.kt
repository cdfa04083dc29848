package app.debug.state

import app.startup.worker.RouteManager
import app.system.state.session.BackgroundCallback
import app.system.state.session.SessionTracker
import support.text.StringDecoder

/**
 * Passes foreground changes on to the route manager's handler; only the switch to
 * the background reaches the session tracker.
 */
class BackgroundStateListener : BackgroundCallback {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 26)
        }
    }

    override fun onForegroundChanged(isForeground: Boolean) {
        RouteManager.instance.handler?.onToggled(isForeground)
        if (!isForeground) {
            SessionTracker.onBackground()
        }
    }
}
