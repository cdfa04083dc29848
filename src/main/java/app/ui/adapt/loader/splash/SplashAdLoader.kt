/*
 * A single shared loader. It asks AdLoader for a banner with default settings, shown in the given
 * frame, and turns each slot handed back into a LoadEvent carrying that slot's status.
 */
package app.ui.adapt.loader.splash

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ad.holder.AdSlot
import app.ads.banner.AdLoader
import app.ads.host.ViewGroupAdHost
import app.ui.adapt.loader.splash.event.LoadEvent
import app.ui.adapt.model.Consumer
import lib.service.ServiceObject

class SplashAdLoader private constructor() {

    fun loadSplash(slotKey: String, parent: FrameLayout, owner: LifecycleOwner, callback: Consumer<LoadEvent>) {
        AdLoader.getInstance().loadBannerWithDefaults(
            slotKey,
            ViewGroupAdHost(parent),
            viewFactory = ServiceObject(),
            callback = Consumer<AdSlot<*>> { slot -> callback.accept(LoadEvent(slot.status)) }
        )
    }

    companion object {
        /**
         * by lazy builds the instance on the first getInstance call and uses Kotlin's synchronized
         * mode by default.
         */
        private val loader by lazy { SplashAdLoader() }

        fun getInstance(): SplashAdLoader = loader
    }
}
