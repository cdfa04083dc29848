package common.util.concurrent

object CoroutineUtils {
    fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
}
