/*
 * A one-method interface whose onForegroundChanged takes one Boolean flag.
 */
package app.system.state.visibility

interface ForegroundCallback {
    fun onForegroundChanged(isForeground: Boolean)
}
