/*
 * Each time an end animation event arrives, reloads the turntable gold on the lottery fragment.
 * Other events and null values are ignored.
 */
package app.running.feature.lottery.dial

import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType

class AnimObserver(private val fragment: LotteryFragment) : Observer<AnimationEvent?> {
    override fun onChanged(value: AnimationEvent?) {
        if (value?.isEnd() == true) {
            fragment.loadGold(GoldType.TURNTABLE)
        }
    }
}
