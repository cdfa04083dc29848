package app.cache.loader

import io.reactivex.rxjava3.functions.Consumer

/** Ignores errors from the cache load. */
object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(err: Throwable) {
    }
}
