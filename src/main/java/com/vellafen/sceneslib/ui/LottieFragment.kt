/*
 * Base fragment that drives playback through three suspending steps registered with StepRunner on
 * the fragment's lifecycleScope. Subclasses supply setPlaying and three observer hooks. Each step
 * wraps its hook in suspendCoroutine and passes it a Consumer that resumes the step with the
 * Boolean the hook delivers. The runner's pause and resume callbacks switch playback through
 * setPlaying.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.common.kit.app.base.helper.StepRunner
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.ui.adapt.model.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseBindingFragment<T, VM>() {

    /**
     * Receives false from the runner's pause callback and true from its resume callback.
     */
    abstract fun setPlaying(playing: Boolean)
    abstract fun observeStart(consumer: Consumer<Boolean>)
    abstract fun observePause(consumer: Consumer<Boolean>)
    abstract fun observeFinish(consumer: Consumer<Boolean>)

    /**
     * Resumes the suspended step with the Boolean given to accept. Call accept at most once per
     * instance, because resuming the same continuation twice throws IllegalStateException.
     */
    class FinishResumer<T>(private val cont: Continuation<Boolean>) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            cont.resume(t)
        }
    }

    class PauseResumer<T>(private val cont: Continuation<Boolean>) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            cont.resume(t)
        }
    }

    class StartResumer<T>(private val cont: Continuation<Boolean>) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            cont.resume(t)
        }
    }

    override fun initData() {
        StepRunner.runner(lifecycleScope) {
            onPause = Runnable {
                setPlaying(false)
            }
            onResume = Runnable {
                setPlaying(true)
            }
            addStep(object : StepRunner.Step() {
                override suspend fun run(): Any =
                    suspendCoroutine<Boolean> {
                        // The step's run stays suspended until the subclass calls accept on this
                        // consumer; its result is that Boolean.
                        observeStart(FinishResumer<Boolean>(it))
                    }
            })
            addStep(object : StepRunner.Step() {
                override suspend fun run(): Any =
                    suspendCoroutine<Boolean> {
                        // Same pattern as the first step, but it waits on the pause hook.
                        observePause(PauseResumer<Boolean>(it))
                    }
            })
            addStep(object : StepRunner.Step() {
                override suspend fun run(): Any =
                    suspendCoroutine<Boolean> {
                        // Last step; it waits on the finish hook before its run returns.
                        observeFinish(StartResumer<Boolean>(it))
                    }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
