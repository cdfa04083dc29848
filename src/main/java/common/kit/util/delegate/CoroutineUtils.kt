package common.kit.util.delegate

object CoroutineUtils {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
