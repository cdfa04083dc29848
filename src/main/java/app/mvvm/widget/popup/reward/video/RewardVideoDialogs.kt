/*
 * Builds an ad dialog from the given options and passes the status it reports to the observer,
 * wrapped in an AdEvent.
 */
package app.mvvm.widget.popup.reward.video

import androidx.lifecycle.Observer
import app.mvvm.ad.event.model.result.AdEvent
import app.tab.dialog.AdDialogFragment

object RewardVideoDialogs {
    fun create(options: AdDialogFragment.Args, observer: Observer<AdEvent>): AdDialogFragment =
        AdDialogFragment.build(options) { observer.onChanged(AdEvent(it.status)) }
}
