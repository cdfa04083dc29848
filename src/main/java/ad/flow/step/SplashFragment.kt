/*
 * Shows a banner ad in a dialog-width panel, using an ad slot id passed in the fragment arguments.
 * onActivityCreated reads that id and closes at once if it is absent. Otherwise it reads a boolean
 * setting into enabled, reports a refresh with the flow path parameters and sizes the panel. After
 * a one-second delay it starts the banner load and sets up the close button. The load callback
 * logs each status and forwards some of them to the optional listener, and two of those states
 * also close the screen.
 */
package ad.flow.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.holder.main.LottieItemViewHolder
import app.ads.banner.AdLoader
import app.ad.holder.AdSlot
import app.ads.host.ViewGroupAdHost
import app.ad.holder.status.AdStatusObserver
import app.network.sync.ViewClickHelper as ClickUtils
import support.text.StringDecoder
import core.ui.kit.page.base.util.AppController as ConfigStore
import app.base.core.lib.ui.fragment.BaseFragment
import app.ui.common.base.DialogSize
import base.ui.PlaqueBinding
import app.delegate.init.ActivityTracker
import app.startup.tasks.AppConfig
import app.core.base.ad.ui.databinding.SplashBinding
import app.core.base.report.WxManager
import app.core.base.service.ServiceRegistry
import app.util.text.codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO

class SplashFragment : BaseFragment<SplashBinding>() {

    companion object {
        /**
         * Prefix for every log line written by the load callback.
         */
        val tag = decodeString(byteArrayOf(), 244)

        /**
         * Argument key under which the ad slot id is stored.
         */
        val argumentKey = decodeString(byteArrayOf(), 35)

        // Undoes the chained XOR from the last byte down, then applies the key to the first byte.
        private fun decodeString(bytes: ByteArray, key: Int): String {
            // Runs from the end so each byte is XORed with its neighbour's still-encoded value; an
            // upward loop would use bytes already undone. With one byte or none the loop body
            // never runs. The array passed in is changed in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, key)
            return String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Only its param map is read, and an empty map is used while it is null.
     */
    var flowPath: FlowPath? = null
    /**
     * Optional; status notifications are dropped while it is null.
     */
    var listener: AdStatusObserver? = null
    var enabled = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null here means either no arguments or no value under argumentKey.
        val requireArguments = arguments?.getString(argumentKey)
        if (requireArguments == null) {
            closeScreen()
            return
        }
        // Stays false when the setting is missing or is not a Boolean; closeScreen later passes it
        // to finishActivities.
        enabled = ConfigStore.getInstance().get(oOooOoO.oo0oOO(byteArrayOf(), 50)) as? Boolean
                ?: false
        WxManager.refresh(
            decodeString(byteArrayOf(), 88),
            flowPath?.param ?: emptyMap()
        )

        (binding.panel.layoutParams)?.apply {
            width = DialogSize.dialogWidth()
            height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.panel.layoutParams = this
            binding.panel.requestLayout()
        }
        // The ad is loaded one second after the view is ready.
        viewScope.launch(Dispatchers.Main) {
            delay(1000L)
            AdLoader.getInstance().loadBannerWithDefaults<AdSlot<*>>(
                requireArguments,
                ViewGroupAdHost(binding.adContainer),
                viewLifecycleOwner,
                LottieItemViewHolder(),
            ) { status ->
                AppConfig.createQuaternaryItem().log(tag + " " + StringDecoder.logLabel() + status)
                // Reacts to the reported ad state by its ordinal.
                when (status.status.ordinal) {
                    // Shows the content, then closes the screen.
                    7 -> {
                        val dismissedBytes = byteArrayOf()
                        StringDecoder.decode(dismissedBytes, 205)
                        AppConfig.createQuaternaryItem()
                            .log(tag + ByteStringDecoder.decode(byteArrayOf(), 88) + String(dismissedBytes, Charsets.UTF_8) + " ")
                        listener?.showContent()
                        closeScreen()
                    }

                    // Reports an error, then closes the screen.
                    6 -> {
                        val failedBytes = byteArrayOf()
                        StringDecoder.decode(failedBytes, 220)
                        AppConfig.createQuaternaryItem()
                            .log(tag + " " + String(failedBytes, Charsets.UTF_8) + " ")
                        listener?.showError()
                        closeScreen()
                    }

                    // Notifies the listener but leaves the screen open.
                    4 -> {
                        val clickedBytes = byteArrayOf()
                        StringDecoder.decode(clickedBytes, 125)
                        AppConfig.createQuaternaryItem()
                            .log(tag + " " + String(clickedBytes, Charsets.UTF_8) + " ")
                        listener?.showEmpty()
                    }

                    // Notifies the listener; the screen stays open.
                    3 -> {
                        val loadingBytes = byteArrayOf()
                        StringDecoder.decode(loadingBytes, 134)
                        AppConfig.createQuaternaryItem()
                            .log(tag + " " + String(loadingBytes, Charsets.UTF_8) + " ")
                        listener?.showLoading()
                    }
                }
            }
        }


        // Clicks on the close button are passed through the debounce helper to a handler that
        // holds this fragment.
        ClickUtils.debounceClicks(binding.closeButton, ViewClickHandler(this))


    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SplashBinding {
        return SplashBinding.inflate(inflater, container, false)
    }

    /**
     * A host activity that implements PlaqueBinding is asked to close itself; any other activity
     * is finished directly.
     */
    fun closeScreen() {
        val activity = activity as? PlaqueBinding
        activity?.onClose()
        if (activity == null) {
            getActivity()?.finish()
        }
        val kl = ServiceRegistry.get(ByteStringDecoder.decode(byteArrayOf(), 121)) as KL?
        if (kl?.isEnabled ?: true) {
            ActivityTracker.getInstance().finishActivities(enabled)
        }

    }
}
