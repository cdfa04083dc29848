package core.step.module.sensor.impl.store

import com.tencent.mmkv.MMKV
import core.base.common.ui.page.base.ComponentHolder

class StepStore private constructor() {

    val mmkv: MMKV by lazy {
        MMKV.initialize(ComponentHolder.baseAppComponent.application())
        MMKV.mmkvWithID("step_store")
    }

    companion object {
        private val instance = StepStore()

        @JvmStatic
        fun getInstance(): StepStore = instance
    }
}
