/*
 * Single-method callback, usable as a Kotlin lambda, signalling readiness.
 */
package app.core.config

fun interface ReadyListener {

    fun onReady()

}
