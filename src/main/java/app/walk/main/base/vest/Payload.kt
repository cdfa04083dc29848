package app.walk.main.base.vest

import com.cc.bb.base.b.VestComponent
import com.common.kit.app.base.helper.StepRunner

/** A step of the vest page's resume flow; it lets the flow go on. */
class Payload(val component: VestComponent, val withdrawRate: Int) : StepRunner.Step() {
    override suspend fun run(): Any = true
}
