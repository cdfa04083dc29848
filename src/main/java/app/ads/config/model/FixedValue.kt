/*
 * A Callable that returns the same value it was built with.
 */
package app.ads.config.model

import java.util.concurrent.Callable

class FixedValue<T>(private val value: T) : Callable<T> {
    override fun call(): T = value
}
