/*
 * Holds the groups and rebuilds two observable outputs from them: a flat display list and the
 * total duration of enabled entries. The click listeners change the group and entry flags, then
 * call recalculate to publish the result.
 */
package app.zenrorex.vm

import app.base.databinding.BaseViewModel
import app.cache.model4.Snapshot
import app.ui.adapt.model.Entry
import support.text.StringDecoder
import common.observe.ConfigCallback

class ZenroRexViewModel : BaseViewModel() {

    val groups: MutableList<Snapshot> by lazy {
        ArrayList<Snapshot>()
    }

    val items = ConfigCallback<List<Any>>()

    val totalSize = ConfigCallback<Long>()
    /**
     * Each group is followed by its entries only when visible. The size still counts enabled
     * entries of collapsed groups. For example, a visible group with entries of duration 30
     * (enabled) and 20 (disabled) gives the list [group, e1, e2] and a size of 30.
     */
    fun recalculate() {
        val items = ArrayList<Any>()
        var size = 0L
        for (group in groups) {
            items.add(group)
            // A group with null items is listed but adds nothing to the size.
            val envelopes = group.items ?: continue
            if (group.visible) {
                items.addAll(envelopes)
            }
            for (file in envelopes) {
                if (!file.enabled) {
                    continue
                }
                size += file.key.duration
            }
        }
        this.items.setValue(items)
        this.totalSize.setValue(size)
    }

    /**
     * Adds up each entry's updatedAt value. An empty list gives 0.
     */
    fun sumItemSizes(items: List<Entry>): Long {
        return items.sumOf { it.updatedAt }
    }

    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 15)
        }
    }
}
