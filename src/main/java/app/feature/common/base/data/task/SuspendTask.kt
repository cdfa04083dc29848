/*
 * Wraps one suspending action with no input and no result, so a lambda can serve as it.
 */
package app.feature.common.base.data.task

fun interface SuspendTask {
    suspend fun run()
}
