package app.ui.startup.sync

import app.network.sync.NetworkSyncManager
import app.ui.adapt.model.Consumer

/** Once the preload ends, the start-up sync runs again. */
class PreloadListener<T>(private val manager: NetworkSyncManager) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        manager.performSync(PreloadListener::class.java.simpleName)
    }
}
