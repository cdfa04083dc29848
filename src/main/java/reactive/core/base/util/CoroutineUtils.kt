/*
 * Wraps Kotlin's standard lazy, so the value is computed once, on first access.
 */
package reactive.core.base.util

object CoroutineUtils {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
