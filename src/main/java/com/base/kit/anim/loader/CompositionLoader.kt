/*
 * Loads a Lottie animation asset named by a request and emits it through a transformer the caller
 * supplies.
 */
package com.base.kit.anim.loader

import android.util.Log
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import core.base.common.ui.page.base.ComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class CompositionLoader(val request: CompositionRequest) {
    /**
     * An empty identifier is passed as a null cache key. The transformer applies to the whole
     * stream, for example to pick threads.
     */
    fun load(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        Observable.create<LottieComposition> { emitter ->
            LottieCompositionFactory.fromAsset(
                ComponentHolder.baseAppComponent.context(),
                request.animation,
                request.identifier.ifEmpty { null }
            ).addListener { composition ->
                emitter.onNext(composition)
                emitter.onComplete()
            }.addFailureListener { error ->
                Log.w(CompositionLoader::class.java.simpleName, error)
                // A failure is only logged: the stream completes with no value and no error, so an
                // empty stream means the load failed.
                emitter.onComplete()
            }
        }.compose(transformer)
}
