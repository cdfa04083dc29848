/*
 * Shows a dialog fragment and exposes its next posted result as an observable; results are fed in
 * through o0o0O0.
 */
package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class ReactiveFragmentResultObserver<T> {

    private val results = PublishSubject.create<T>()

    abstract fun defaultResult(): T

    fun o000Ooo0(manager: FragmentManager, tag: String?, fragment: DialogFragment): Observable<T> {
        fragment.show(manager, tag)
        // The subject keeps no past values, so a result posted before subscribing is lost. Each
        // subscription completes after one result.
        return results.take(1)
    }

    fun o0o0O0(result: T?) {
        // A null result is replaced by defaultResult().
        results.onNext(result ?: defaultResult())
    }
}
