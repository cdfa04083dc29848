package app.cache.base

abstract class ValueHolder<T : Any?> {
    @JvmField
    var value: T? = null
}
