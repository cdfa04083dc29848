/*
 * Defers tasks until the owner's lifecycle is resumed. The helper registers itself as an observer
 * when it is built. post runs a task at once when the owner is at least RESUMED and otherwise
 * queues it. Each ON_RESUME runs the queue in posting order. ON_DESTROY drops queued tasks and
 * unregisters the helper, so those tasks never run.
 */
package app.ads.state.core.callback.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AdCallbackHelper<T>(owner: LifecycleOwner) : LifecycleEventObserver {
    private val lifecycle = owner.lifecycle
    private val pending = ArrayList<Runnable>()

    init {
        lifecycle.addObserver(this)
    }

    fun post(task: Runnable) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            task.run()
        } else {
            pending.add(task)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The queue is copied and cleared before the tasks run, so the loop only covers
                // tasks queued before this resume.
                val tasks = ArrayList(pending)
                pending.clear()
                tasks.forEach { it.run() }
            }
            Lifecycle.Event.ON_DESTROY -> {
                pending.clear()
                lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
