/*
 * Runs one startup step that connects the network sync manager to the startup countdown and then
 * starts its work. It logs the step, tracks a screen and installs a callback that decrements the
 * shared pending count and runs onComplete. It also stores false under a preference key. Unless a
 * flag on the sync manager reads true, it then starts preloading, requests consent, launches a
 * sync coroutine and triggers a config sync.
 */
package app.startup.callbacks

import app.cache.info.PrefsStore
import app.core.init.base.task.async.StartupTask
import app.proxy.config.core.ConfigCenter
import app.proxy.config.core.consent.ConsentManager
import app.proxy.config.CfgListenerDispatcher
import app.proxy.config.core.remote.RemoteConfig
import app.ui.adapt.model.Consumer
import app.ui.adapt.loader.splash.preload.PreloadManager
import app.ui.startup.sync.ConsentListener
import app.network.sync.NetworkSyncManager
import app.ui.startup.sync.PreloadListener
import app.ui.startup.sync.StartupTracker
import app.ui.startup.sync.SyncLaunchBlock
import com.vellafen.openlib.ui.SimpleStartupActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0
import java.util.concurrent.atomic.AtomicInteger

class StartupCheckTask(
    val host: SimpleStartupActivity.StartupHost,
    val pendingCount: AtomicInteger,
    val onComplete: Runnable
) : StartupTask() {
    override fun execute() {
        val tracker = StartupTracker.Companion.getInstance()
        tracker.logStep(oOOOO0o0.oOOOO0o0(byteArrayOf(), 126) + host.`val$step`.getName() + oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 197))
        CfgListenerDispatcher.trackScreen(oOOOO0o0.oOOOO0o0(byteArrayOf(), 223))
        // Read only for its side effect of loading the holder; the value is unused.
        val companion = NetworkSyncManager.Companion
        val syncManager = NetworkSyncManager.instanceDelegate.value as NetworkSyncManager
        val ctx = host.`val$activity`
        val handler = Consumer<Boolean> {
            pendingCount.decrementAndGet()
            onComplete.run()
        }
        // The callback is installed before the early return, so it is in place even when the rest
        // of the step is skipped.
        syncManager.callback = handler
        val remoteConfig = RemoteConfig.INSTANCE
        PrefsStore.putBoolean(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 202), false)
        // When this flag reads true the task ends here, which skips the preload, the consent
        // request, the coroutine and ConfigCenter.sync.
        if (syncManager.readFlag(oOOOO0o0.oOOOO0o0(byteArrayOf(), 122), false)) return
        PreloadManager.getInstance().preloader.preload(ctx, PreloadListener<Any>(syncManager))
        val consentManager = ConsentManager.INSTANCE
        ConsentManager.shared.request(ctx, ConsentListener<Any>(syncManager))
        // The job runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed; its handle is kept on the sync manager.
        syncManager.job = ctx.lifecycleScope.launch(block = SyncLaunchBlock(syncManager, null))
        oOOOO0o0.oOOOO0o0(byteArrayOf(), 216)
        ConfigCenter.sync()
    }
}
