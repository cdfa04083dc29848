package app.ui.startup.sync

import app.network.sync.NetworkSyncManager
import app.ui.adapt.model.Consumer

/** Once the consent is answered, the start-up sync runs again. */
class ConsentListener<T>(private val manager: NetworkSyncManager) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        manager.performSync(ConsentListener::class.java.simpleName)
    }
}
