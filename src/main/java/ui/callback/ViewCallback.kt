/*
 * Callback contract with start, stop and string-message notifications.
 */
package ui.callback

interface ViewCallback {
    fun onStart()
    fun onStop()
    fun onMessage(message: String)
}
