/*
 * Holds the state of an ad popup flow and decides whether a full-screen ad is requested before the
 * activity closes. show resolves an ad position from the flow key and checks it with
 * checkAndReport, which also reports an event. It requests the ad only when the ad is loaded, then
 * finishes the activity in every case. Several accessors are aliases that read the same lateinit
 * popupFlowState or scenePage, so these must be assigned before any of them is called.
 * waitForAdReady polls statusCallback until it holds a value or the timeout elapses.
 */
package app.broadcast.dispatch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ads.banner.AdLoader
import app.ads.banner.AdRegistry
import androidx.lifecycle.MutableLiveData
import app.fragment.state.AdRouter
import app.popup.flow.PopupFlowState
import app.startup.tasks.AppConfig
import app.storage.EventReporter
import app.ui.adapt.model.Response2
import app.util.text.codec.bytes.ByteStringDecoder
import com.scene.core.ad.key.AdKeys
import support.text.StringDecoder
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class SplashAdViewModel : ViewModel() {
    val listCallback = MutableLiveData<List<Any>>()
    val countCallback = MutableLiveData<Int>()
    val statusCallback = MutableLiveData<Response2<Boolean>>()
    /**
     * finish sets this with compareAndSet, so repeated finish calls leave it true.
     */
    private val finishRequested = AtomicBoolean(false)
    lateinit var popupFlowState: PopupFlowState
    lateinit var pageFragment: AdRouter.PageFragment
    lateinit var scenePage: app.fragment.state.PageFragment

    fun currentPage(): app.fragment.state.PageFragment = scenePage

    /**
     * The JvmName renames the generated getter to stateValue, so it does not clash on the JVM with
     * the getState function below.
     */
    @get:JvmName("stateValue")
    val state: app.fragment.state.PageFragment get() = scenePage

    fun getState(): app.fragment.state.PageFragment = scenePage

    val uiAnalytics: PopupFlowState get() = popupFlowState

    var flowKey: PopupFlowState
        get() = popupFlowState
        set(value) { popupFlowState = value }
    lateinit var from: com.scene.core.popup.flow.config.SceneConfig
    val adStatus = MutableLiveData<com.adsdk.core.model.AdResult>()
    val adLoading = AtomicBoolean(false)

    fun eventLabel(): Map<String, String> = flowParams()

    fun params(): Map<String, String> = flowParams()

    fun hasAd(): Boolean = popupFlowState.hasAd

    /**
     * Yields true only when the latest AdResult has data equal to true. A missing result or null
     * data gives false.
     */
    fun isReady(): Boolean = adStatus.value?.data == true

    fun prepareAd(activity: FragmentActivity, position: String): Boolean = checkAndReport(activity, position)

    fun hasAdStep1(): Boolean = !popupFlowState.adStep1.isNullOrEmpty()

    fun hasAdStep2(): Boolean = !popupFlowState.adStep2.isNullOrEmpty()

    fun flowParams(): Map<String, String> = popupFlowState.buildParams()

    fun getParams(): Map<String, String> = flowParams()

    fun paramsWith(extra: String): Map<String, String> {
        // toMutableMap builds a new map, so adding the extra entry does not alter the flow state's
        // map. An existing entry under the same key is replaced.
        val combined = popupFlowState.buildParams().toMutableMap()
        combined[StringDecoder.decode(byteArrayOf(), 76)] = extra
        return combined
    }

    fun flowState(): PopupFlowState = popupFlowState

    fun show(activity: FragmentActivity) {
        val key = popupFlowState.flowKey
        // With a null flow key, resolution is skipped. A null or empty position then skips both
        // the check and the request.
        val position = if (key != null) AdKeys.resolve(key) else null
        // Because of short-circuiting, checkAndReport runs and reports only when a non-empty
        // position exists.
        if (!position.isNullOrEmpty() && checkAndReport(activity, position)) {
            AdLoader.instance.requestFullscreenAd(position)
        }
        // The activity is finished whether or not an ad was requested.
        finish(activity)
    }

    fun finish(activity: FragmentActivity) {
        finishRequested.compareAndSet(false, true)
        activity.finish()
    }

    fun checkAndReport(activity: FragmentActivity, adRef: String): Boolean {
        val loaded = AdLoader.instance.containsKey(adRef)
        val flowKey = popupFlowState.flowKey
        // The reported load label depends only on whether the loader holds this ad key.
        val loadState = if (loaded) StringDecoder.decode(byteArrayOf(), 158) else StringDecoder.decode(byteArrayOf(), 169)
        val adTypeKey = AdRegistry.getInstance().findSlot(adRef)
        // When the registry has no slot for adRef, a fixed decoded default is reported as the
        // type.
        val adType = adTypeKey?.type ?: StringDecoder.decode(byteArrayOf(), 167)
        // Only RESUMED gets its own label; every other lifecycle state shares a second one.
        val lifecycleState = if (activity.lifecycle.currentState === Lifecycle.State.RESUMED) ByteStringDecoder.decode(byteArrayOf(), 252) else StringDecoder.decode(byteArrayOf(), 121)
        EventReporter.report(flowKey, loadState, adRef, adType, lifecycleState)
        // The caller receives the same loaded flag that went into the event.
        return loaded
    }

    suspend fun waitForAdReady(timeoutMs: Long): Boolean {
        // XOR-chained label bytes, decoded from the end towards the start
        val label = byteArrayOf()
        StringDecoder.decodeInPlace(label, 221)
        AppConfig.createQuaternaryItem().log("$logPrefix ${String(label, Charsets.UTF_8)}$timeoutMs")
        // withTimeoutOrNull returns null on timeout, which becomes false. For example, with
        // timeoutMs 500 and a value posted at 250 ms, the checks at 0, 100 and 200 ms fail and the
        // check at about 300 ms returns true.
        val result = withTimeoutOrNull(timeoutMs) {
            // Any non-null Response2 ends the wait, even one that carries false.
            while (statusCallback.value == null) {
                delay(100)
            }
            true
        }
        return result ?: false
    }

    companion object {
        /**
         * Each access returns the prefix that was computed once in the companion initializer.
         */
        val TAG: String get() = logPrefix

        private val logPrefix: String = run {
            // XOR-chained bytes, decoded from the end towards the start
            val bytes = byteArrayOf()
            // The loop stops at index 1, so byte 0 keeps its value. An empty array skips the loop
            // entirely.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 3)
            String(bytes, Charsets.UTF_8)
        }
    }
}
