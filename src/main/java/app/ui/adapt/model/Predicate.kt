/*
 * A functional interface whose test maps a T to an R.
 */
package app.ui.adapt.model

fun interface Predicate<T, R> {
    fun test(t: T): R
}
