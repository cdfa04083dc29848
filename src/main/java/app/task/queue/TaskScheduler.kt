/*
 * Keeps tasks in a priority queue: enqueue adds a task and dispatches the current head, and
 * dispatch runs a runnable task on the calling thread when no queued task outranks it. Priority-1
 * tasks that are not dispatched immediately come back 150 ms later through handleMessage. Running
 * tasks stay queued, so repeated dispatches of a non-runnable head raise consecutiveRuns until
 * removeTask drops that task and dispatches the next head.
 */
package app.task.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.ads.logging.AdLogger
import app.executor.TaskHandler
import support.text.StringDecoder
import common.util.concurrent.CoroutineUtils
import support.text.TextDecoder
import java.util.PriorityQueue

private const val WHAT_DISPATCH_TASK = 1

private const val PRIORITY_LIVE = 1

object TaskScheduler : Handler.Callback {

    @JvmField
    val label: String = chainXor(byteArrayOf(), 229)

    @JvmField
    val logger = AdLogger.create(chainXor(byteArrayOf(), 46))

    private val queueLazy = CoroutineUtils.lazyInit {
        PriorityQueue<Task>(5, PriorityComparator)
    }

    val queue: PriorityQueue<Task>
        get() = queueLazy.value

    /**
     * Messages are routed back to handleMessage on this object, using the main looper.
     */
    private val handlerLazy = CoroutineUtils.lazyInit {
        TaskHandler(
            this,
            Looper.getMainLooper(),
        )
    }

    val handler: Handler
        get() = handlerLazy.value

    /**
     * Counts back-to-back dispatches of non-runnable tasks, and any runnable dispatch resets it to
     * zero.
     */
    private var consecutiveRuns = 0

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            WHAT_DISPATCH_TASK -> {
                logger.log("${chainXor(byteArrayOf(), 201)}${message.obj}")
                // Passes true so the delayed task is not deferred a second time.
                dispatch(message.obj as Task, true)
            }

        }
        return true
    }

    /**
     * Removes only the first task with this id, then dispatches the new head, if there is one.
     */
    fun removeTask(id: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.id == id) {
                logger.log("${chainXor(byteArrayOf(), 87)}$task")
                iterator.remove()
                break
            }
        }
        logger.log("${chainXor(byteArrayOf(), 111)} $id")
        val activeTask = queue.peek()
        activeTask?.let {
            dispatch(it, false)
        }
    }

    fun dispatch(task: Task, dispatchImmediately: Boolean) {
        if (task.state == STATE_RUNNABLE) {
            consecutiveRuns = 0
            // Example: enqueue of a priority-1 task gives a 150 ms delay, and when its message
            // arrives dispatchImmediately is true, so the delay is 0.
            val delay = if (dispatchImmediately || task.priority != PRIORITY_LIVE) {
                0L
            } else {
                150L
            }
            logger.log("${chainXor(byteArrayOf(), 64)},$task${chainXor(byteArrayOf(), 189)}$delay")
            if (delay == 0L) {
                // A task enqueued during the delay may outrank this one, so the queue is checked
                // again.
                var hasHigherTask = false
                // 检测有无更高优先级任务
                for (it in queue) {
                    if (it.priority > task.priority) {
                        hasHigherTask = true
                        break
                    }
                }
                if (!hasHigherTask) {
                    logger.log("${StringDecoder.decode(byteArrayOf(), 27)}${task.state}${TextDecoder.decode(byteArrayOf(), 34)}$task")
                    val currentState = task.state
                    if (currentState == STATE_RUNNABLE) {
                        logger.warn("$task${StringDecoder.decode(byteArrayOf(), 51)}")
                        // The task is marked running but left queued, so later dispatches of it
                        // take the else branch below.
                        task.state = STATE_RUNNING
                        val runnable = task.runnable
                        runnable.run()
                    }
                } else {
                    logger.log("${chainXor(byteArrayOf(), 64)} ${task.name} ${chainXor(byteArrayOf(), 2)}")
                }
            } else {
                val realMsg = TaskScheduler.handler.obtainMessage(WHAT_DISPATCH_TASK)
                realMsg.obj = task
                TaskScheduler.handler.sendMessageDelayed(realMsg, delay)
            }
        } else {
            // Trace: calls one to four raise the counter to 4, and the fifth call sees 4 > 3 and
            // removes the task.
            if (consecutiveRuns > 3) {
                logger.log(StringDecoder.decode(byteArrayOf(), 179))
                removeTask(task.id)
            } else {
                consecutiveRuns++
            }
            logger.log("${chainXor(byteArrayOf(), 143)} $task${StringDecoder.decode(byteArrayOf(), 19)}$consecutiveRuns")
        }
    }

    fun enqueue(task: Task) {
        logger.log("${chainXor(byteArrayOf(), 68)}$task")
        synchronized(TaskScheduler) {
            queue.add(task)
        }
        // The head dispatched here may be an earlier, higher-priority task rather than the one
        // just added.
        queue.peek()?.let {
            TaskScheduler.dispatch(it, false)
        }
    }

    // Each byte is XOR-chained with the one before it; the first byte is XORed with the key.
    private fun chainXor(bytes: ByteArray, key: Int): String {
        // Walking from the end lets each step read its predecessor before that byte is changed,
        // and the input array is modified in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        StringDecoder.decodeInPlace(bytes, key)
        return String(bytes, Charsets.UTF_8)
    }

}
