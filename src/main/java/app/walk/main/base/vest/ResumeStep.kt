package app.walk.main.base.vest

import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

/** Runs once the reward video is watched: grants the LOGIN_DAILY reward. */
class ResumeStep(val component: VestComponent) : Runnable {
    override fun run() {
        component.loadRewardAd(0, GoldType.LOGIN_DAILY) {}
    }
}
