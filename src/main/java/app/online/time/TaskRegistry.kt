/*
 * Keeps named tasks in insertion order, and registering an existing name replaces its task.
 */
package app.online.time

object TaskRegistry {
    val tasks = LinkedHashMap<String, TimedTask>()

    fun register(name: String, task: TimedTask) {
        tasks[name] = task
    }

    fun unregister(name: String) {
        tasks.remove(name)
    }
}
