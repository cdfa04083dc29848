/*
 * Starts ad sessions when the app starts and opens ad pages inside fragments. On start, the
 * lifecycle listener checks the remote config and the shared status service. If ads are enabled,
 * it reuses or replaces the SessionState session under a lock and then signals that the session
 * has started; otherwise it logs a warning. FragmentLogRunnable builds a PageRequest for a
 * fragment, registers it with the loader, records whether the app was in the foreground, starts
 * the request and refreshes the status service in the background.
 */
package ads.internal

import android.os.Bundle
import androidx.fragment.app.Fragment
import ads.logging.AdLog
import app.config.online.OnlineConfig
import ads.page.PageRequest
import app.ads.config.model.AdSlot
import app.ads.core.limit.refresh.PeriodicAdLoader
import app.ads.remote.RemoteConfigStore
import app.startup.prefs.PreferenceStore
import app.startup.tasks.AppConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

object AdsDialogController {

    /**
     * Each key is decoded once, when the object is first initialized. AdPageKeys reads these four
     * values through its getters, so changing one changes the keys the page loader uses.
     */
    val prefKey = StringDecoder.decode(byteArrayOf('!'.toByte(), 'y'.toByte(), 'B'.toByte(), ';'.toByte(), 'R'.toByte(), 'r'.toByte(), 'n'.toByte(), '3'.toByte(), 'F'.toByte(), 5.toByte(), 99.toByte(), 112.toByte(), 'X'.toByte(), 34.toByte()), 0xf75928de.toInt())
    val tag = StringDecoder.decode(byteArrayOf('z'.toByte(), 26.toByte(), 125.toByte(), '%'.toByte(), '#'.toByte(), '`'.toByte(), 69.toByte(), 95.toByte(), '*'.toByte(), 'c'.toByte(), '5'.toByte(), '+'.toByte(), '~'.toByte(), 118.toByte()), 0x1e119fac.toInt())
    val deviceId = StringDecoder.decode(byteArrayOf('!'.toByte(), '|'.toByte(), ':'.toByte(), 123.toByte(), 26.toByte(), 28.toByte(), 0.toByte(), '5'.toByte(), 84.toByte(), 39.toByte(), 87.toByte(), '#'.toByte(), 100.toByte()), 0x8e5e699b.toInt())
    val storeKey = StringDecoder.decode(byteArrayOf(0.toByte(), 'u'.toByte(), ']'.toByte(), 't'.toByte(), '-'.toByte(), 118.toByte(), 82.toByte(), 90.toByte()), 0xf29f79c8.toInt())

    /**
     * Built on first use and shared by the listener and every FragmentLogRunnable.
     */
    val statusService by lazy { AdStatusService() }

    val lifecycleListener by lazy { AppLifecycleListener() }

    class AppLifecycleListener : DefaultLifecycleListener {

        override fun onResume() {
        }

        /**
         * Runs on GlobalScope, so the config read and status check happen off the calling thread;
         * the coroutine is not cancelled by onStop.
         */
        override fun onStart() {
            GlobalScope.launch {
                val config = RemoteConfigStore.current()
                // Ads count as enabled only when a config exists, it has an ads section, and
                // check(true) returns true; a null config gives false without calling check.
                val isEnabled = if (config?.adsSection() != null) {
                    statusService.check(true)
                } else {
                    false
                }

                if (isEnabled) {
                    // Locking on SessionState keeps the read, test and replacement of
                    // currentSession atomic against other callers that lock the same object.
                    synchronized(SessionState) {
                        val session = SessionState.currentSession
                        // An existing session is reused while it has info and is not expired
                        if (session != null && session.info != null && !session.expired) {
                            val log = SessionState.logger()
                            // String is decoded in place from its obfuscated bytes
                            val bytes = byteArrayOf()
                            StringDecoder.decodeInPlace(bytes, 123)
                            log.info(String(bytes, Charsets.UTF_8))
                        } else {
                            // The new session gets its info before it is published, so code
                            // reading under the lock never sees this session with null info.
                            val newSession = SessionState.Session()
                            newSession.info = SessionState.newSessionInfo()
                            val log = SessionState.logger()
                            log.info("${StringDecoder.decode(byteArrayOf(), 115)}${newSession.info?.id()}]")
                            SessionState.currentSession = newSession
                        }
                    }
                    // Called after the lock is released and after either branch, so it runs once
                    // per enabled start, whether the session was reused or created.
                    SessionState.onSessionStarted()
                } else {
                    val log = SessionState.logger()
                    // String is decoded in place from its obfuscated bytes
                    val bytes = byteArrayOf()
                    // Each byte is XORed with the one before it, walking down from the end so each
                    // step reads an unchanged predecessor; index 0 stays as is. With an empty
                    // array the range -1 downTo 1 runs zero times.
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    StringDecoder.decodeInPlace(bytes, 232)
                    log.warn(String(bytes, Charsets.UTF_8))
                }
            }
        }

        override fun onStop() {
        }
    }

    /**
     * Opens the page for one ad slot. The slot is used only for the log line, the fragment hosts
     * the request, the bundle supplies optional arguments, and the loader receives the request
     * before it starts.
     */
    internal class FragmentLogRunnable(
        private val bundleHolder: AdSlot,
        private val fragment: Fragment,
        private val bundle: Bundle,
        private val loader: PeriodicAdLoader.AbstractPageLoader,
    ) : Runnable {

        override fun run() {
            val log = AdLog.logger()
            // Strings are decoded in place from their obfuscated bytes
            val prefixBytes = byteArrayOf()
            StringDecoder.decodeInPlace(prefixBytes, 49)
            val head = "${String(prefixBytes, Charsets.UTF_8)}:${bundleHolder.name()} "
            val suffixBytes = byteArrayOf()
            StringDecoder.decodeInPlace(suffixBytes, 55)
            log.info(head.plus(String(suffixBytes, Charsets.UTF_8)))
            // The foreground state is captured before the page starts, so the stored flag reflects
            // the app's state at the time of the request.
            val currentForeground: Boolean = AppConfig.baseAppComponent
                .getAppStatus().isForeground()
            val context = AppConfig.baseAppComponent.application()

            val f = fragment
            val config = PageRequest(context, f)

            when {
                // An empty bundle leaves config.arguments untouched instead of assigning it.
                !bundle.isEmpty -> {
                    config.arguments = bundle
                }
            }

            // Mode setting and loader registration both happen before start(), so the request is
            // configured before it runs.
            config.setMode(OnlineConfig.pageMode)
            loader.register(config)
            // The store is created here if it is missing, which is what the non-null assertion on
            // the next line relies on.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore(null)
            }
            PreferenceStore.instance!!.putBoolean(StringDecoder.decode(byteArrayOf(), 39), currentForeground)

            config.start()
            // The refresh runs in the background with false and is not awaited, so run() returns
            // right after start().
            GlobalScope.launch {
                statusService.refresh(false)
            }
        }
    }
}
