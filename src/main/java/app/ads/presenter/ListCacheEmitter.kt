/*
 * Writes the list as JSON under DrawVideoController.key when subscribed, then emits its size once
 * and completes; any exception goes to the subscriber instead.
 */
package app.ads.presenter

import app.json.GsonProvider
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class ListCacheEmitter<T>(private val items: List<T>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            DrawVideoController.store.putValue(DrawVideoController.key, GsonProvider.getGson().toJson(items))
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                // tryOnError returns false when the error cannot be delivered downstream, so it is
                // handed to the global RxJava error handler rather than dropped.
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

}
