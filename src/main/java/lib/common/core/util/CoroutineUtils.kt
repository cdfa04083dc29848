/*
 * Wraps a Function0 in Kotlin's synchronized lazy, so it runs once, on first access.
 */
package lib.common.core.util

object CoroutineUtils {
    fun <T> createLazy(initializer: kotlin.jvm.functions.Function0<T>): Lazy<T> = lazy { initializer.invoke() }
}
