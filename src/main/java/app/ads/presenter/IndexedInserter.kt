/*
 * Inserts one incoming item into the loader's current list at a fixed index and republishes the
 * result as a Success resource, after logging a decoded message.
 */
package app.ads.presenter

import app.core.base.presentation.model.resource.Resource as ValueBox
import app.startup.tasks.AppConfig
import io.reactivex.rxjava3.functions.Consumer

internal class IndexedInserter(private val source: PageLoader, private val index: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val item = t as BaseListItem?
        val logger = AppConfig.createDefaultItem()
        val bytes = byteArrayOf()
        // Undo the chained XOR, last byte first
        support.text.StringDecoder.decodeInPlace(bytes, 0xD0)
        logger.log(String(bytes, Charsets.UTF_8))
        val box = source.items
        // current() must be non-null or this throws; null data counts as an empty list, and the
        // later toMutableList copy leaves the stored list unmodified.
        val stored = box.current()!!.data as List<BaseListItem>?
        val current: MutableList<BaseListItem> = (stored ?: emptyList()).toMutableList()
        // Insertion only happens when index is below size, so index 3 into 3 items is skipped, yet
        // the unchanged copy is still published.
        if (index < current.size) current.add(index, item!!)
        source.items.publish(ValueBox.Success(current))
    }
}
