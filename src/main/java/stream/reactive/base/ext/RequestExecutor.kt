package stream.reactive.base.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

object RequestExecutor {
    /** Subscribes to the request, trying it again up to [retries] times; answers go to [onNext], a last failure to [onError]. */
    fun <T : Any> execute(request: Observable<T>, onError: ((Throwable) -> Unit)?, onNext: (Any?) -> Unit, retries: Int): Disposable {
        return request.retry(retries.toLong()).subscribe({ onNext(it) }, { onError?.invoke(it) })
    }
}
