package app.ad.idle

import android.view.View
import app.fm.config.MainNavObserver

class EmptyViewUpdater(val outer: MainNavObserver) : Runnable {
    override fun run() {
        outer.captured.host.navigator?.close()
        outer.captured.host.stepProvider.set(false)
        outer.captured.host.binding.mainEmpty.setVisibility(View.VISIBLE)
        outer.continuation.resumeWith(Result.success(false))
    }

}
