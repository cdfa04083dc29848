/*
 * getValue returns the source's value and calls the default only when the source yields null.
 */
package app.common.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

open class ConfigValue<T>(private val defaultValue: Callable<T>, private val source: Callable<T?>) {
    fun getValue(property: KProperty<*>): T = source.call() ?: defaultValue.call()
}
