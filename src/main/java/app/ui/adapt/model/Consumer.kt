/*
 * A one-method functional interface. Because T is declared in, a Consumer<Any> can stand where a
 * Consumer<String> is expected.
 */
package app.ui.adapt.model

fun interface Consumer<in T> {
    fun accept(t: T)
}
