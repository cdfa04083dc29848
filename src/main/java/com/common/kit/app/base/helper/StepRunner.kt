package com.common.kit.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class StepRunner(private val onFinish: Runnable?) {
    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun run() {
        for (step in steps) {
            if (step.run() == false) return
        }
        onFinish?.run()
    }

    abstract class Step {
        abstract suspend fun run(): Any
    }

    class StepContinuation(private val cont: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext get() = cont.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) cont.resumeWith(result)
        }
    }
}
