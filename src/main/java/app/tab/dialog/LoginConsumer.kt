/*
 * Prepares an ad load config for the dialog by always giving it a new LottieItemViewHolder
 * callback and optionally adding the dialog's title and message as one extra.
 */
package app.tab.dialog

import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer
import app.ui.holder.main.LottieItemViewHolder

class LoginConsumer(
    private val dialog: AdDialogFragment
) : Consumer<AdLoadConfig> {

    override fun accept(adLoad: AdLoadConfig) {
        adLoad.callback = LottieItemViewHolder()

        val paramName = dialog.args.title
        val paramValue = dialog.args.message

        // Both values must be non-empty, so a title of "a" with a null or empty message adds no
        // extra.
        if (!paramName.isNullOrEmpty() && !paramValue.isNullOrEmpty()) {
            adLoad.putExtra(paramName, paramValue)
        }
    }
}
