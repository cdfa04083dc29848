/*
 * Callable whose call returns, on every invocation, the value given at construction.
 */
package app.ads.config.model

import java.util.concurrent.Callable

class ConstantLongCallable<V>(@JvmField val value: Long) : Callable<Long> {

    override fun call(): Long {
        return value
    }

}
