/*
 * A Parcelable display model written and read in one fixed order. The order is a leading int,
 * enabled as an int, seven strings, the tag list, type and url. createFromParcel must mirror
 * writeToParcel exactly, or every later field is read from the wrong slot.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable
import support.text.StringDecoder
import app.ui.adapt.model.Consumer
import app.util.text.codec.bytes.ByteStringDecoder

class DisplayItem : Parcelable {
    var enabled: Boolean = false
    var description: String? = null
    var label: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayItem> =
            object : Parcelable.Creator<DisplayItem> {
                override fun createFromParcel(`in`: Parcel): DisplayItem {
                    // Reads and discards the leading int from writeToParcel; dropping this read
                    // would shift every following field by one.
                    `in`.readInt()
                    return DisplayItem().apply {
                        // Any nonzero int reads as true, matching the 1 or 0 written.
                        enabled = `in`.readInt() != 0
                        description = `in`.readString()
                        label = `in`.readString()
                        name = `in`.readString()
                        summary = `in`.readString()
                        // orEmpty keeps the non-null separator field valid if the parcel holds a
                        // null string.
                        separator = `in`.readString().orEmpty()
                        title = `in`.readString()
                        subtitle = `in`.readString()
                        // Pairs with writeStringList, so a null tags list is restored as null.
                        tags = `in`.createStringArrayList()
                        type = `in`.readInt()
                        url = `in`.readString()
                    }
                }

                override fun newArray(size: Int): Array<DisplayItem?> {
                    return arrayOfNulls<DisplayItem>(size)
                }
            }
    }
    var name: String? = null
    var summary: String? = null
    var separator: String = StringDecoder.decode(byteArrayOf(), 11)
    var title: String? = null
    var subtitle: String? = null
    var tags: List<String>? = null
    var type: Int = 0
    var url: String? = null

    /**
     * Since writeToParcel skips it, copies made by createFromParcel always have a null target.
     */
    @Transient
    var target: Consumer<ScreenViews>? = null

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // A marker int, then the fields (the target callback is not parcelled).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(description)
        dest.writeString(label)
        dest.writeString(name)
        dest.writeString(summary)
        dest.writeString(separator)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeStringList(tags)
        dest.writeInt(type)
        dest.writeString(url)
    }

    override fun toString(): String {
        // Null fields print as "null"; enabled, description, separator, subtitle and target are
        // not included.
        return StringDecoder.decode(byteArrayOf(), 160) + this.type + ByteStringDecoder.decode(byteArrayOf(), 145) + this.name + StringDecoder.decode(byteArrayOf(), 99) + this.title + ByteStringDecoder.decode(byteArrayOf(), 97) + this.url + ByteStringDecoder.decode(byteArrayOf(), 199) + this.summary + StringDecoder.decode(byteArrayOf(), 84) + this.tags + ByteStringDecoder.decode(byteArrayOf(), 168) + this.label + ")"
    }
}
