/*
 * Single shared holder whose MMKV default instance is fetched on first use of mmkv.
 */
package core.step.module.sensor.impl.store

import com.tencent.mmkv.MMKV

class StepStore private constructor() {

    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    companion object {
        private val instance = StepStore()

        @JvmStatic
        fun getInstance(): StepStore = instance
    }
}
