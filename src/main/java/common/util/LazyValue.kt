package common.util

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
