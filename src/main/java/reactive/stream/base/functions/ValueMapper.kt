/*
 * An RxJava mapping function type from any nullable value to any nullable value.
 */
package reactive.stream.base.functions

import io.reactivex.rxjava3.functions.Function

interface ValueMapper : Function<Any?, Any?>
