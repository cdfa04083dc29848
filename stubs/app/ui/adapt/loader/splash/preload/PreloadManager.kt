// Stand-in for the ad SDK's splash preloader (no ad SDK here): a preload ends at once with nothing loaded.
package app.ui.adapt.loader.splash.preload

import android.content.Context
import app.ui.adapt.model.Consumer

class PreloadManager private constructor() {

    val preloader = Preloader()

    class Preloader {
        fun preload(context: Context, listener: Consumer<Boolean>) {
            listener.accept(false)
        }
    }

    companion object {
        private val manager by lazy { PreloadManager() }

        fun getInstance(): PreloadManager = manager
    }
}
