/*
 * Keeps per-GoldType configs and integer states in concurrent maps on a lazily created shared
 * instance. Both getters return null for a type with no entry.
 */
package core.step.module.sensor.impl.gold

import com.mc.cpyr.running.common.bank.GoldType
import java.util.concurrent.ConcurrentHashMap

class GoldConfigManager {

    class GoldConfig(val interval: Long)

    private val configs = ConcurrentHashMap<GoldType, GoldConfig>()
    private val states = ConcurrentHashMap<GoldType, Int>()

    fun getConfig(type: GoldType): GoldConfig? = configs[type]

    fun getState(type: GoldType): Int? = states[type]

    companion object {
        val instance by lazy { GoldConfigManager() }
    }
}
