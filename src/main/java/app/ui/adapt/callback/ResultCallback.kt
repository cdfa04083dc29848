/*
 * A three-argument callback. Calling the object like a function forwards to onDataLoaded.
 */
package app.ui.adapt.callback

interface ResultCallback<A, B, C> {
    fun onDataLoaded(a: A, b: B, c: C)

    operator fun invoke(a: A, b: B, c: C) = onDataLoaded(a, b, c)
}
