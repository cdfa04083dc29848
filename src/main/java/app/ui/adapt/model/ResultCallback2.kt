/*
 * A plain interface, not a fun interface, that receives three values through onResult.
 */
package app.ui.adapt.model

interface ResultCallback2<A, B, C> {
    fun onResult(a: A, b: B, c: C)
}
