/*
 * A one-method interface whose onToggled receives one isForeground Boolean.
 */
package app.timing.worker.callback

interface WorkerHandler {
    fun onToggled(isForeground: Boolean)
}
