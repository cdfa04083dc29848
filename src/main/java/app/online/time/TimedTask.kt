/*
 * Single-method contract, so lambdas can be registered as tasks and executed later.
 */
package app.online.time

fun interface TimedTask {
    fun execute()
}
