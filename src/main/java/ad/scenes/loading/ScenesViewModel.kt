/*
 * Drives a scene loading screen: setAdConfig picks a ScenesLandingController from ScenesManager by
 * the payload's type and publishes its fragment, or posts finishEvent when that fails. loadAd
 * registers an observer with the AdLoader singleton that fills adLoaded, and waitAdLoadEnd polls
 * that flag under a timeout. showInterstitial opens an InterstitialDialog whose callback tells the
 * caller when the step is done. The lateinit scene and adConfig are set only by setAdConfig, so it
 * must first run with a usable payload, and LiveData.setValue calls need the main thread.
 */
package ad.scenes.loading

import app.ui.adapt.model.Consumer
import app.ads.banner.AdLoader
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.base.databinding.BaseViewModel
import app.scenes.landing.ScenesLandingController
import app.util.log.LogUtils as LogUtil
import app.cache.model4.ApiConfig
import app.cache.model4.IntPair
import app.cache.model4.ItemGroup
import app.cache.model4.Payload
import app.cache.model4.SceneItem
import app.lib.widget.dialog.ad.interstitial.InterstitialCallback
import app.lib.widget.dialog.ad.interstitial.InterstitialConfig
import app.lib.widget.dialog.ad.interstitial.InterstitialDialog
import support.text.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.util.Objects
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentManager

class ScenesViewModel : BaseViewModel() {
    lateinit var scene: ScenesLandingController
        private set
    lateinit var adConfig: Payload
        private set
    private val maxAttempts = 8

    val sceneState: MutableLiveData<ItemGroup> = MutableLiveData()
    val adLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val finishEvent: MutableLiveData<Boolean> = MutableLiveData()
    val lottieSize: MutableLiveData<android.util.Size> = MutableLiveData()
    val sceneHandler get() = scene
    fun sceneInfo() = getSceneSetting()
    fun lottieConfig() = createAdParams()
    fun contentData() = sceneState

    fun showInterstitial(fragmentManager: FragmentManager, callback: Consumer<Boolean>) {
        val adSlotId = adConfig.label
        // A null or empty label means there is no slot to show, so the else branch reports
        // completion with true at once and opens no dialog.
        if (!adSlotId.isNullOrEmpty()) {
            val tag = StringDecoder.decode(byteArrayOf(), 231)
            // decodes the message prefix in place
            val prefixBytes = byteArrayOf()
            StringDecoder.decodeInPlace(prefixBytes, 51)
            LogUtil.logInfo(
                tag,
                StringBuilder().append(String(prefixBytes, Charsets.UTF_8))
                    .append(StringDecoder.decode(byteArrayOf(), 49)).append(adSlotId).toString()
            )
            // ShowCallback refreshes adLoaded and forwards completion to the caller's consumer.
            val adResultCallback = ShowCallback(this, adSlotId, callback)
            val config = InterstitialConfig(adSlotId, false, false, false)
            InterstitialDialog.newInstance(config, InterstitialCallback(adResultCallback))
                .show(fragmentManager, StringDecoder.decode(byteArrayOf(), 135) + config.key)
        } else {
            LogUtil.logInfo(StringDecoder.decode(byteArrayOf(), 246), oOooOoO.oo0oOO(byteArrayOf(), 100))
            callback.accept(true)
        }
    }

    suspend fun waitAdLoadEnd(timeoutInMillis: Long): Boolean {
        // Polls every 100 ms until some observer sets adLoaded, so a 500 ms timeout allows at most
        // about five checks; a timeout yields null, which becomes false.
        val result = withTimeoutOrNull(timeoutInMillis) {
            while (adLoaded.value == null) {
                delay(100)
            }
            adLoaded.value ?: false
        }

        val passed = result ?: false
        // After a timeout the flag is filled from AdLoader.containsKey, but the method still
        // returns the earlier result, so a timed-out wait returns false even if the ad is now
        // cached.
        if (adLoaded.value == null) {
            val adSlotId = adConfig.label
            adLoaded.setValue(
                AdLoader.getInstance().containsKey(adSlotId ?: "")
            )
        }

        return passed
    }

    /**
     * Holds the view model and slot id so that status updates from the dialog can refresh adLoaded
     * from the AdLoader cache.
     */
    private class ShowCallback(
        private val owner: ScenesViewModel,
        private val adId: String,
        private val callback: Consumer<Boolean>
    ) : Consumer<AdSlot<AdLoadConfig>> {
        override fun accept(t: AdSlot<AdLoadConfig>) {
            if (t.status.ordinal == 2) {
                owner.adLoaded.setValue(
                    AdLoader.getInstance().containsKey(adId)
                )
            }
            // the interstitial's close or error ends the step that waits for it
            if (t.status.ordinal == 6 || t.status.ordinal == 7) {
                callback.accept(true)
            }
        }
    }

    fun loadAd() {
        val adSlotId = adConfig.label
        if (adSlotId.isNullOrEmpty()) {
            // no ad available!
            adLoaded.setValue(false)
            return
        }

        // adLoaded reflects whether the loader holds the slot id as a key, not the status itself.
        val observer = object : Consumer<AdSlot<AdLoadConfig>> {
            override fun accept(t: AdSlot<AdLoadConfig>) {
                LogUtil.logDebug(oOooOoO.oo0oOO(byteArrayOf(), 119), t.toString())
                // the status at ordinal 2 refreshes the ready flag
                if (t.status.ordinal == 2) {
                    adLoaded.setValue(AdLoader.getInstance().containsKey(adSlotId))
                }
            }
        }
        AdLoader.getInstance().tryStore(adSlotId, observer)
    }

    fun createAdParams(): ApiConfig {
        // Reading the lateinit scene throws if setAdConfig never set a controller, so this fails
        // before the config is built.
        Objects.requireNonNull(scene)
        // The IntPair ranges are contiguous: 0 to 40, 40 to 80, then 80 to 94, since 100 - 6 is
        // 94.
        return ApiConfig(
            "",
            oOooOoO.oo0oOO(byteArrayOf(), 76),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 100 - 6)
        )
    }

    fun setAdConfig(adConfig: Payload?) {
        var result = false
        // A null payload leaves both adConfig and scene unset.
        if (null == adConfig) {
            LogUtil.logInfo(StringDecoder.decode(byteArrayOf(), 162), oOooOoO.oo0oOO(byteArrayOf(), 94))
        } else {
            this.adConfig = adConfig
            val controller = ScenesManager.getInstance().getController(adConfig.type)
            if (null != controller) {
                scene = controller
                // The local name shadows the scene property and holds what createFragment returns;
                // a null result is not posted but still counts as success.
                val scene = controller.createFragment()
                if (null != scene) {
                    sceneState.setValue(scene)
                }
                result = true
            } else {
                LogUtil.logInfo(
                    StringDecoder.decode(byteArrayOf(), 43),
                    StringDecoder.decode(byteArrayOf(), 44) + adConfig.type + "]"
                )
            }
        }

        // Both failure paths, a null payload or a type with no controller, post true here; success
        // never posts to finishEvent.
        if (!result) {
            finishEvent.setValue(true)
        }
    }

    fun getSceneSetting(): SceneItem {
        return scene.getInfo()
    }
}
