/*
 * Sealed root for holders that each wrap one target value of type T.
 */
package app.model.holder

sealed class BaseHolder<T>(val target: T)
