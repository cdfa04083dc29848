package app.cache.size

import app.media.MediaItem
import io.reactivex.rxjava3.functions.Consumer

class SizeAccumulator(private val item: MediaItem) : Consumer<Long> {
    override fun accept(size: Long) {
        item.length += size
    }
}
