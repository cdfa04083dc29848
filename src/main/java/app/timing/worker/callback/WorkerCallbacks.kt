/*
 * A one-method callback that receives an isForeground Boolean through onChanged.
 */
package app.timing.worker.callback

interface WorkerCallbacks {
    fun onChanged(isForeground: Boolean)
}
