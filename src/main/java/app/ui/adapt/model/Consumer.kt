package app.ui.adapt.model

fun interface Consumer<T> {
    fun accept(t: T)
}
