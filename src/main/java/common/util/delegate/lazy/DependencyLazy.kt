package common.util.delegate.lazy

fun <T> dependencyLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
