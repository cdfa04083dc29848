package ext.reactive.core.result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [block] with each result the observable gives. */
fun <T : Any> Observable<T>.onResult(block: (T) -> Unit): Disposable = subscribe { block(it) }
