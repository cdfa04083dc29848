/*
 * Ends a pending navigation wait by cancelling the host's timeout, clearing navigationStarted,
 * showing mainEmpty, then resuming cont with false.
 */
package app.ad.idle

import android.view.View
import app.fm.config.ConfigActivity

class EmptyViewUpdater(val outer: ConfigActivity.MainRouteStep.MainNavObserver) : Runnable {
    override fun run() {
        outer.host.timeoutTimer?.cancel()
        outer.host.navigationStarted.set(false)
        outer.host.binding.mainEmpty.setVisibility(View.VISIBLE)
        outer.cont.resumeWith(Result.success(false))
    }

}
