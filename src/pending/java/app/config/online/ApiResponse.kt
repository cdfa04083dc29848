/*
 * Handles the online config result. A config holding any setting is saved as the session, and a
 * GlobalScope coroutine reads the token, reports it through the client's trackScreen and registers
 * one of two config changes. Which change it registers depends on whether the token equals a
 * decrypted value. With no usable config, the current time is recorded and the same token steps
 * run, but only after the job held in ref ends.
 */
package app.config.online

import app.proxy.config.CfgListenerDispatcher
import app.util.codec.StringCipher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.text.StringDecoder

class ApiResponse(
    private val ref: Ref.ObjectRef<kotlinx.coroutines.Job?>
) : (OnlineConfig?) -> Unit {
    /**
     * A non-null c is not enough; hasAnyConfig must also be true, or the else branch runs.
     */
    override fun invoke(c: OnlineConfig?) {
        if (c != null && c.hasAnyConfig()) {
            GlobalScope.launch {
                val tk = TokenProvider.instance.getToken()
                SessionManager.instance.createClient().trackScreen(StringDecoder.decode(byteArrayOf(), 23) + tk + ")")
                if (tk != StringCipher.decrypt(byteArrayOf(), 84)) {
                    CfgListenerDispatcher.registerChange(
                        StringDecoder.decode(byteArrayOf(), 250),
                        QueryParams.toQueryMap(StringDecoder.decode(byteArrayOf(), 202))
                    )
                } else {
                    // withContext suspends until the empty session is saved on the main thread, so
                    // the change below is registered after it.
                    withContext(Dispatchers.Main) {
                        SessionManager.instance.saveSession(SessionManager.emptySession)
                    }
                    CfgListenerDispatcher.registerChange(
                        StringCipher.decrypt(byteArrayOf(), 201),
                        QueryParams.toQueryMap(StringDecoder.decode(byteArrayOf(), 44))
                    )
                }
            }
            // Runs on the caller's thread as soon as launch returns, so it is not ordered against
            // the coroutine's own session save.
            SessionManager.instance.saveSession(c)
        } else {
            SessionManager.instance.timestamps.record(System.currentTimeMillis())
            GlobalScope.launch {
                // A null job means there is nothing to wait for; otherwise this waits until that
                // job completes.
                ref.element?.join()
                val tk = TokenProvider.instance.getToken()
                SessionManager.instance.createClient().trackScreen(StringDecoder.decode(byteArrayOf(), 23) + tk + ")")
                if (tk != StringCipher.decrypt(byteArrayOf(), 84)) {
                    CfgListenerDispatcher.registerChange(
                        StringDecoder.decode(byteArrayOf(), 250),
                        QueryParams.toQueryMap(StringDecoder.decode(byteArrayOf(), 202))
                    )
                } else {
                    withContext(Dispatchers.Main) {
                        SessionManager.instance.saveSession(SessionManager.emptySession)
                    }
                    CfgListenerDispatcher.registerChange(
                        StringCipher.decrypt(byteArrayOf(), 201),
                        QueryParams.toQueryMap(StringDecoder.decode(byteArrayOf(), 44))
                    )
                }
            }
        }
    }
}
