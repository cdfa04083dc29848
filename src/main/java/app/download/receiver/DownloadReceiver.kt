/*
 * Listens for broadcast actions and checks each intent for a positive download id. For one action
 * it logs the id, and for another it logs the id and cancels the matching task through
 * LoadTabsAction. DownloaderService creates the receiver and registers it once, guarded by
 * registered.
 */
package app.download.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.lib.core.log.util.LogFactory
import java.util.concurrent.atomic.AtomicBoolean
import oO0OOo0O.OoOOO00.oOooOoO
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0 as StringDecoder

class DownloadReceiver(context: Context) : BroadcastReceiver() {
    @JvmField
    val appContext: Context = context.applicationContext

    @JvmField
    val registered = AtomicBoolean(false)

    /**
     * This is a getter, so the logger is fetched from LogFactory again on every access.
     */
    val preferences
        get() = LogFactory.getLogger(StringDecoder.oOOOO0o0(byteArrayOf(), 89))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val action = intent.action ?: return
        // actions are told apart by their hash first, then compared in full
        when (action.hashCode()) {
            -1828181659 -> if (action == StringDecoder.oOOOO0o0(byteArrayOf(), 111)) {
                // A missing extra yields the default -1, which the check below rejects along with
                // 0.
                val downloadId = intent.getLongExtra(oOooOoO.oo0oOO(byteArrayOf(), 172), -1L)
                if (downloadId > 0L) {
                    preferences.debug(StringDecoder.oOOOO0o0(byteArrayOf(), 234) + downloadId)
                }
            }

            1248865515 -> if (action == StringDecoder.oOOOO0o0(byteArrayOf(), 111)) {
                val downloadId = intent.getLongExtra(StringDecoder.oOOOO0o0(byteArrayOf(), 76), -1L)
                if (downloadId > 0L) {
                    preferences.log(StringDecoder.oOOOO0o0(byteArrayOf(), 210) + downloadId)
                    val task = LoadTabsAction.getTask(downloadId)
                    LoadTabsAction.cancelTask(task)
                }
            }

            1366394806 -> if (action == StringDecoder.oOOOO0o0(byteArrayOf(), 166)) {
                // matched, but nothing is done for this action
            }
        }
    }
}
