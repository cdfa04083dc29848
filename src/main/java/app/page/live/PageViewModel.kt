/*
 * Exposes page values: a StepProvider found through Router, a page count taken from that provider,
 * a current index read from AppConfig, and a RewardItem factory.
 */
package app.page.live

import support.text.StringDecoder
import lib.strings.KeyDecoder
import app.timing.Router
import app.countdown.StepProvider
import androidx.lifecycle.ViewModel

/**
 * Page host state via [StepProvider].
 */
class PageViewModel : ViewModel() {

    val viewModelLazy = lazy {
        Router.navigate(KeyDecoder.decode(byteArrayOf(), 107)) as StepProvider?
    }

    /**
     * The count is read once and cached, so later stepsSubject changes are not seen.
     */
    val pageCountLazy = lazy {
        viewModelLazy.value?.stepsSubject?.value as Int?
    }

    fun buildSessionKey(): app.running.module.step.data.model.reward.RewardItem {
        return app.running.module.step.data.model.reward.RewardItem(app.running.module.step.data.model.reward.RewardItem.KEY_TWO, StringDecoder.decode(byteArrayOf(), 33))
    }

    /**
     * Evaluated on every access and null when AppConfig.config() returns null.
     */
    val currentPageIndex: Int? get() {
        return com.mc.cpyr.running.common.bank.AppConfig.config()?.stepReward
    }

    val pageCount: Int? get() {
        return pageCountLazy.value
    }
}
