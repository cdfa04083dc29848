/*
 * Mutable section model that groups a title, subtitle, icon, duration, optional Meta and a list of
 * Entry items under a type and a position index. Equality and hashing are value-based over all
 * eight fields, so they also depend on each contained Entry through the list's own equals and
 * hashCode.
 */
package app.ui.adapt.model

import android.graphics.drawable.Drawable
import support.text.StringDecoder

class Section {
    var type: Int? = 1
    var title: String = ""
    var subtitle: String = ""
    var icon: Drawable? = null
    var duration: Long = 0
    var meta: Meta? = null
    var items: MutableList<Entry>? = null
    var index: Int = -1
    /**
     * Parameter thumb fills subtitle and drawable fills icon; the other parameters map to fields
     * of the same name.
     */
    constructor(
        type: Int? = 1,
        title: String = "",
        thumb: String = "",
        drawable: Drawable? = null,
        duration: Long = 0,
        meta: Meta? = null,
        items: MutableList<Entry>? = null,
        index: Int = -1,
    ) {
        this.type = type
        this.title = title
        this.subtitle = thumb
        this.icon = drawable
        this.duration = duration
        this.meta = meta
        this.items = items
        this.index = index
    }


    /**
     * Shows type, title, subtitle, duration and the item count, which prints null when items is
     * null; icon, meta and index are left out.
     */
    override fun toString(): String {
        val inp = StringBuilder()
        inp.append(StringDecoder.decode(byteArrayOf(), 238)).append(this.type).append(StringDecoder.decode(byteArrayOf(), 213)).append(this.title).append(
            StringDecoder.decode(byteArrayOf(), 64)).append(this.subtitle).append(StringDecoder.decode(byteArrayOf(), 114)).append(
            this.duration).append(StringDecoder.decode(byteArrayOf(), 189)).append(this.items?.size)
        return inp.toString()
    }

    /**
     * Mixes the fields in the same order that equals checks them. Because the items list's hash is
     * included, adding or changing entries after a section is placed in a hash-based collection
     * changes its hash.
     */
    override fun hashCode(): Int {
        val tmp = (this.type?.hashCode() ?: 0) * 31
        val tmp1 = (tmp + this.title.hashCode()) * 31
        val tmp2 = (tmp1 + this.subtitle.hashCode()) * 31
        val tmp3 = ((tmp2 + (this.icon?.hashCode() ?: 0)) * 31 + this.duration.hashCode()) * 31
        val tmp4 = (tmp3 + (this.meta?.hashCode() ?: 0)) * 31
        return (tmp4 + (this.items?.hashCode() ?: 0)) * 31 + this.index
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Section) {
            if (this.type == other.type) {
                if (this.title == other.title) {
                    if (this.subtitle == other.subtitle) {
                        if (this.icon == other.icon) {
                            if (this.duration == other.duration) {
                                if (this.meta == other.meta) {
                                    if (this.items == other.items) {
                                        if (this.index == other.index) {
                                            return true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
