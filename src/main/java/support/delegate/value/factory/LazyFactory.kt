/*
 * create returns Kotlin's default lazy, which is synchronized, so the initializer runs once even
 * when threads race.
 */
package support.delegate.value.factory

object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
