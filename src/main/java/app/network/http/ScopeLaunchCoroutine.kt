/*
 * Runs the suspend lambda and prints any thrown Throwable instead of rethrowing it.
 */
package app.network.http

suspend fun (suspend () -> Unit).scopeLaunchCoroutine() {
    try {
        invoke();
    } catch (v: Throwable) {
        v.printStackTrace();
    }
}
