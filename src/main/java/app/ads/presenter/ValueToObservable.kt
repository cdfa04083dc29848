/*
 * Maps any Long input to an empty Observable, so a flatMap using it completes without emitting
 * items.
 */
package app.ads.presenter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal object ValueToObservable : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        t as Long?
        return Observable.empty<Any>()
    }
}
