/*
 * Calls execute on every registered task, in map insertion order, synchronously.
 */
package app.online.time

object OnWorkCoroutine {
    fun onWork() {
        TaskRegistry.tasks.values.forEach { it.execute() }
    }
}
