/*
 * Extension form of lookup, returning the mapped string or the receiver unchanged.
 */
package app.ads.unlock

fun String.resolve(): String = lookup(this)
