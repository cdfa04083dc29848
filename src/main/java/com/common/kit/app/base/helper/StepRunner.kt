/*
 * Runs suspendable steps one after another and stops the chain when a step reports false. Steps
 * are added before run and executed in the order they were added. onFinish runs only if no step
 * returned false.
 */
package com.common.kit.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class StepRunner(private val onFinish: Runnable?) {
    private val steps = ArrayList<Step>()
    var onPause: Runnable? = null
    var onResume: Runnable? = null

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun run() {
        for (step in steps) {
            // Only a result equal to false stops the chain. true, Unit or any other value moves on
            // to the next step, and stopping also skips onFinish.
            if (step.run() == false) return
        }
        onFinish?.run()
    }

    companion object {
        // Builds a runner with the given steps and runs them in the scope.
        fun runner(scope: CoroutineScope, build: StepRunner.() -> Unit): StepRunner {
            // The runner is built with no finish callback, and run is launched in the scope, so
            // this returns before the steps have finished.
            val runner = StepRunner(null).apply(build)
            scope.launch { runner.run() }
            return runner
        }
    }

    abstract class Step {
        abstract suspend fun run(): Any
    }

    class StepContinuation(private val cont: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext get() = cont.context

        override fun resumeWith(result: Result<Boolean>) {
            // Only the first result is forwarded and later resumes are dropped, so the wrapped
            // continuation is resumed at most once.
            if (resumed.compareAndSet(false, true)) cont.resumeWith(result)
        }
    }
}
