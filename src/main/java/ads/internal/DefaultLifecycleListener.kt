/*
 * Callbacks for the resume, start and stop steps of a lifecycle.
 */
package ads.internal

interface DefaultLifecycleListener {
    fun onResume()
    fun onStart()
    fun onStop()
}
