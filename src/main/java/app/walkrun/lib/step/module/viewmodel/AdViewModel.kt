/*
 * Reads the step history only once, at creation, from the provider found at its route; pageData
 * keeps no value when the route gives null.
 */
package app.walkrun.lib.step.module.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.countdown.StepHistory
import app.countdown.StepProvider
import core.kit.main.router.ServiceRouter

/** 步数页数据：计步服务保存的每日步数记录 */
class AdViewModel : ViewModel() {

    val pageData = MutableLiveData<StepHistory>()

    init {
        val provider = ServiceRouter.navigation("/common/step/provider") as StepProvider?
        if (provider != null) pageData.value = provider.history
    }
}
