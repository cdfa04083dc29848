package app.tab.dialog

import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer
import app.ui.holder.main.LottieItemViewHolder

class LoginConsumer(
    private val dialog: AdDialogFragment
) : Consumer<AdLoadConfig> {

    override fun accept(adLoad: AdLoadConfig) {
        adLoad.preloadConfig = LottieItemViewHolder()

        val paramName = dialog.args.source
        val paramValue = dialog.args.placementId

        if (!paramName.isNullOrEmpty() && !paramValue.isNullOrEmpty()) {
            adLoad.pushExtra(paramName, paramValue)
        }
    }
}
