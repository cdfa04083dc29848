/*
 * A continuation that forwards its context and resumption to the wrapped one by delegation.
 */
package app.common.loader

import kotlin.coroutines.Continuation

class ContinuationWrapper<T>(continuation: Continuation<T>) : Continuation<T> by continuation
