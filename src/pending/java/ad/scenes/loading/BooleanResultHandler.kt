/*
 * Logs a boolean result and converts it through EventBridge.decodeBoolean. If the view model
 * reports an ad as loaded, the converted value is stored on the owner activity; otherwise it
 * resumes the waiting coroutine at once.
 */
package ad.scenes.loading

import app.strings.builder.core.BuilderStringDecoder as EventBridge
import support.text.StringDecoder
import app.util.log.LogUtils as LogUtil
import app.ui.adapt.model.Consumer
import app.fullscreen.FullscreenActivity
import kotlin.coroutines.Continuation
import oO0OOo0O.OoOOO00.oOooOoO

class BooleanResultHandler(
    val owner: FullscreenActivity,
    val continuation: Continuation<Boolean>
):
    Consumer<Boolean> {
    override fun accept(o: Boolean) {
        LogUtil.logDebug(
            oOooOoO.oo0oOO(byteArrayOf(), 172),
            StringDecoder.decode(byteArrayOf(), 136) + o
        )
        val completion = EventBridge.decodeBoolean(byteArrayOf(), 37, o)
        val adLoaded =
            owner.obtainViewModel().adLoaded.value
        // while an ad is loaded, keep the result until it has been shown
        if (adLoaded != null && adLoaded) {
            if (adLoaded) {
                // LoadingObserver's interstitial consumer reads revealPending and then resumes the
                // continuation with the stored enabled value.
                owner.revealPending = true
                owner.enabled = completion
            }
        } else {
            // A null adLoaded counts as not loaded, so the coroutine resumes immediately.
            continuation.resumeWith(Result.success(completion))
        }
    }
}
