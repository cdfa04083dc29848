/*
 * Orders tasks so that higher priority values come first.
 */
package app.task.queue

object PriorityComparator : Comparator<Task> {
    override fun compare(o1: Task, o2: Task): Int {
        return o2.priority - o1.priority
    }
}
