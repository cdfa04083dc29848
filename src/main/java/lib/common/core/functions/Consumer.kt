/*
 * Lets callers use RxJava 3's generic Consumer under this package's name.
 */
package lib.common.core.functions

typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
