package app.storage

import io.reactivex.rxjava3.core.Single
import app.cache.JsonDecoder
import app.base.lib.core.net.request.RequestCenter as KeyStore

/** Records kept by key in the app's storage (the same store as app.base.lib.core.net.request.RequestCenter), read through a mapper. */
class RequestCenter private constructor() {

    class Entry(private val key: String) {
        @Suppress("UNCHECKED_CAST")
        fun <R : Any> read(decoder: JsonDecoder<String, R>): Single<R> =
            Single.fromCallable { KeyStore.storage.read(key).blockingGet() }.map { decoder.apply(it) as R }
    }

    fun entry(key: String): Entry = Entry(key)

    companion object {
        private val center by lazy { RequestCenter() }

        @JvmStatic
        fun instance(): RequestCenter = center
    }
}
