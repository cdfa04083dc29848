package app.running.core.widget.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

class AdManager private constructor() {

    // No ad service is registered in this build: the request gets no ad and the container stays empty.
    fun loadAd(slot: String, container: ViewGroup, owner: LifecycleOwner, factory: Any, onClose: () -> Unit) {
        container.removeAllViews()
    }

    companion object {
        val instance by lazy { AdManager() }
    }
}
