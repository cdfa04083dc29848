package app.biz.lib.guide.flow.step.core

import com.common.kit.app.base.helper.StepRunner

/** A step of the guide flow: it shows the intro guide and the flow goes on with its answer. */
abstract class GuideStep : StepRunner.Step() {
    abstract suspend fun showIntroGuide(): Boolean

    override suspend fun run(): Any = showIntroGuide()
}
