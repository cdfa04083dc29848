package app.ui.adapt.model

interface ResultCallback2<A, B, C> {
    fun onResult(a: A, b: B, c: C) = onDataLoaded(a, b, c)

    fun onDataLoaded(a: A, b: B, c: C) {}

    operator fun invoke(a: A, b: B, c: C) = onResult(a, b, c)
}
