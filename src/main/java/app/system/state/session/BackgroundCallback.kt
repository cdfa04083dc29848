/*
 * A one-method listener that receives a single isForeground Boolean.
 */
package app.system.state.session

interface BackgroundCallback {
    fun onForegroundChanged(isForeground: Boolean)
}
