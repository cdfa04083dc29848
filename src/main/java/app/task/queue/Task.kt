/*
 * Holds a prioritized unit of work with a unique id, a run state and the runnable that the
 * scheduler runs.
 */
package app.task.queue

import support.text.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

const val STATE_RUNNABLE = 1

const val STATE_RUNNING = 2

class Task(val name: String, val priority: Int) {
    /**
     * Ids start at 1, and the atomic counter keeps them distinct across threads.
     */
    val id = nextId.getAndIncrement()
    var state = STATE_RUNNABLE
    lateinit var runnable: Runnable
    override fun toString(): String {
        return "{$name:$priority${StringDecoder.decode(byteArrayOf(), 16)}$id:${this.hashCode()}}"
    }

    /**
     * Ignores id and state, so tasks with the same name and priority are equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || ((other is Task)
                && name == other.name
                && priority == other.priority)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + priority
        return result
    }

    companion object {
        private val nextId = AtomicInteger(1)
    }
}
