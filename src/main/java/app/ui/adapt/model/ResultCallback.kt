/*
 * A functional interface that receives two values at once through onEvent.
 */
package app.ui.adapt.model

fun interface ResultCallback<A, B> {
    fun onEvent(a: A, b: B)
}
