package app.page.live

import support.text.StringDecoder
import lib.strings.KeyDecoder
import app.timing.Router
import app.countdown.StepProvider
import core.base.ui.TimedView

/**
 * Page host state via [StepProvider].
 */
class PageViewModel : TimedView() {

    val viewModelLazy = lazy {
        Router.navigate(KeyDecoder.decode(byteArrayOf(), 107)) as StepProvider?
    }

    val pageCountLazy = lazy {
        viewModelLazy.value?.stepsSubject?.value as Int?
    }

    fun buildSessionKey(): app.ad.dialog.config.AdDialogConfig {
        return app.ad.dialog.config.AdDialogConfig(app.ad.dialog.config.AdDialogConfig.KEY_TWO, StringDecoder.decode(byteArrayOf(), 33))
    }

    fun currentPageIndex(): Int? {
        return app.config.dialog.BalanceRepository.instance.getCurrentConfig()?.getStepReward()
    }

    fun getPageCount(): Int? {
        return pageCountLazy.value
    }
}
