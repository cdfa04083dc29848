/*
 * Nested list data: a group holds sections by id, and each section holds entries. Only an entry's
 * showButton and timestamp can change.
 */
package app.ui.list.item

import java.util.ArrayList

import app.cache.Timestamped

data class ExpandableGroup(val sections: ArrayList<Section>) : Timestamped() {
    /**
     * Adds nothing to the inherited refresh.
     */
    override fun refreshTimestamp() {
        super.refreshTimestamp()
    }

    data class Section(val id: Long, val entries: ArrayList<SectionEntry>) {
        data class SectionEntry(
            val iconRes: Int,
            val title: String,
            val subtitle: String,
            var showButton: Boolean,
            var timestamp: Long = 0
        )
    }
}
