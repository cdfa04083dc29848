/*
 * Holds one mutable value; @Volatile makes each write visible to other threads.
 */
package app.platform.base.core.support.state

class AdsStateHolder<T>(@Volatile var value: T)
