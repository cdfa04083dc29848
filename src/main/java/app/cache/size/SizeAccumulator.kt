package app.cache.size

import app.media.MediaItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Adds each received [Long] to the length of [counter].
 */
class SizeAccumulator<T>(@JvmField val counter: MediaItem) : Consumer<Any?> {



    override fun accept(t : Any?) {
        counter.length += t as Long
    }


}
