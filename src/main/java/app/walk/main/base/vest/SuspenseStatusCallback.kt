package app.walk.main.base.vest

import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

/** Runs once the reward video is watched: grants the BUBBLE reward. */
class SuspenseStatusCallback(val component: VestComponent, val index: Int) : Runnable {
    override fun run() {
        component.loadRewardAd(index, GoldType.BUBBLE) {}
    }
}
