package app.ui.startup.sync

import app.network.sync.NetworkSyncManager
import app.network.sync.runSdkInit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start-up sync's retry: waits the manager's retry delay, then syncs again. */
class SyncLaunchBlock(
    private val manager: NetworkSyncManager,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runSdkInit(manager)
    }
}
