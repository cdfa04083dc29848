/*
 * Tracks flow events and requests fullscreen ads per step, using a popup flow state that must be
 * assigned before either call.
 */
package ad.flow.step

import app.ads.banner.AdLoader
import app.popup.flow.PopupFlowState
import app.proxy.config.CfgListenerDispatcher
import androidx.lifecycle.ViewModel

class AdViewModel : ViewModel() {

    lateinit var popupFlowState: PopupFlowState

    /**
     * Built once on the first broadcastFlow and reused, so later changes to the state are not
     * sent.
     */
    private val paramsLazy = lazy {
        popupFlowState.buildParams()
    }

    fun broadcastFlow(e: String) {
        CfgListenerDispatcher.trackEvent(e, paramsLazy.value)
    }

    fun openStep(t:Int) {
        // Only steps 1 to 4 map to an ad name; any other value yields empty and nothing is
        // requested.
        val adName :String? = when(t){
            1 -> popupFlowState.adStep1
            2 -> popupFlowState.adStep2
            3 -> popupFlowState.adStep3
            4 -> popupFlowState.adStep4
            else -> ""
        }
        if(adName.isNullOrEmpty()) {
            return
        } else {
            AdLoader.instance.requestFullscreenAd(adName)
        }
    }

}
