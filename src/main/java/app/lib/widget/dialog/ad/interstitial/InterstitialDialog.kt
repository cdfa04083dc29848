/*
 * A dialog fragment that loads an ad into its host activity by the config's key and forwards every
 * ad slot update to the callback. Config and callback are set only by newInstance, as plain
 * fields. A fragment rebuilt by the system without them dismisses itself as soon as its view
 * exists.
 */
package app.lib.widget.dialog.ad.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ads.banner.AdLoader
import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Shows the interstitial ad of the config's key; closes when the ad closes or fails.
class InterstitialDialog : DialogFragment() {

    private var config: InterstitialConfig? = null
    private var callback: InterstitialCallback? = null

    companion object {
        fun newInstance(config: InterstitialConfig, callback: InterstitialCallback): InterstitialDialog {
            return InterstitialDialog().apply {
                this.config = config
                this.callback = callback
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An empty frame serves as the dialog's own view.
        return FrameLayout(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key = config?.key
        if (key == null) {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
            return
        }
        AdLoader.getInstance().loadAdIntoActivity(key, requireActivity(), this, Consumer<AdSlot<AdLoadConfig>> {
            // The callback sees every status, including CLOSE and ERROR, before the dialog
            // dismisses itself.
            callback?.accept(it)
            if (it.status == AdStatus.CLOSE || it.status == AdStatus.ERROR) {
                dismissAllowingStateLoss()
            }
        })
    }
}
