/*
 * Lets callers use RxJava 3's Action under this package's name.
 */
package lib.common.core.functions

typealias Action = io.reactivex.rxjava3.functions.Action
