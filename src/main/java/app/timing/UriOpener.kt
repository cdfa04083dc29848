/*
 * Opens a URI string by starting an activity intent and returns a status: 1 when the string is
 * empty, fails to parse, or has a scheme matching either of two excluded values; 0 when an
 * activity starts; 2 when startActivity throws. The fallback consumer receives the parsed Uri only
 * for the excluded-scheme and failed-start cases. The context is taken from the app component on
 * every call, and the logger is fetched again on each access.
 */
package app.timing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger
import io.reactivex.rxjava3.functions.Consumer
import oO0OOo0O.OoOOO00.oOooOoO

class UriOpener(val fallbackHandler: Consumer<in Uri>) {

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    val tracker: AdLogger.Logger
        get() = AdLogger.getLogger(oOooOoO.oo0oOO(byteArrayOf(), 223))

    fun openUri(uriString: String): Int {
        if (uriString.isEmpty()) return 1

        // A parse failure returns early, so the fallback never receives an unparsed string.
        val uri: Uri = try {
            Uri.parse(uriString)
        } catch (e: Exception) {
            tracker.error(oOooOoO.oo0oOO(byteArrayOf(), 98) + uriString)
            return 1
        }

        tracker.info(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 252) + uriString)
        var status = 1

        // Kotlin's nullable String.equals lets a null scheme count as a non-match, so a Uri
        // without a scheme still goes on to the intent.
        if (!uri.scheme.equals(oOooOoO.oo0oOO(byteArrayOf(), 180), ignoreCase = true) &&
            !uri.scheme.equals(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 3), ignoreCase = true)
        ) {
            val context = this.context
            val intent = Intent(oOooOoO.oo0oOO(byteArrayOf(), 179))

            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, and throws without it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.addCategory(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 128))
            intent.addCategory(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 36))
            intent.data = uri

            try {
                context.startActivity(intent)
                status = 0
            } catch (e: Exception) {
                tracker.warn(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 100) + uriString)
                status = 2
            }
        }

        // For example, status 2 from a failed start and status 1 from a matched scheme both reach
        // the fallback here.
        if (status != 0) {
            fallbackHandler.accept(uri)
        }

        return status
    }

    /**
     * True only for a non-null Uri whose scheme matches one of two strings, ignoring case.
     */
    fun isHttpUri(uri: Uri?): Boolean {
        return uri != null && (
                uri.scheme.equals(oOooOoO.oo0oOO(byteArrayOf(), 134), ignoreCase = true) ||
                        uri.scheme.equals(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 141), ignoreCase = true)
                )
    }
}
