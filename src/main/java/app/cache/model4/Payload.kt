/*
 * Carries a type code, an optional list of integers and three optional strings, and moves them
 * through an Android Parcel. writeToParcel and createFromParcel must read and write the same
 * fields in the same order, or every later field is read from the wrong place. toString gives a
 * text form built from decoded pieces and the fields.
 */
package app.cache.model4

import android.os.Parcel
import android.os.Parcelable
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

data class Payload(val type: Int, val values: List<Int>?, val label: String?, val tag: String?, val value: String?) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // A flag before the list tells whether it is present
        if (values != null) {
            // Writes the size before the elements so the reader knows how many ints follow; for
            // example, [7, 9] writes 1, 2, 7, 9, and an empty list writes 1, 0.
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            values.forEach { parcel.writeInt(it) }
        } else {
            // A null list writes only this 0, which keeps null apart from an empty list.
            parcel.writeInt(0)
        }
        parcel.writeString(label)
        parcel.writeString(tag)
        parcel.writeString(value)
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 193)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(), 185)).append(values)
            .append(ByteStringDecoder.decode(byteArrayOf(), 199)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 36))
            .append(tag)
            .append(StringDecoder.decode(byteArrayOf(), 197)).append(value)
        return BuilderStringDecoder.finishWithBytes(byteArrayOf(105), 64, builder)
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            val t = parcel.readInt()
            // A 0 flag gives null; otherwise the size is read, then that many ints fill a new
            // list, so 1, 2, 7, 9 comes back as [7, 9].
            val list = if (parcel.readInt() == 0) null else {
                val s = parcel.readInt(); MutableList(s) { parcel.readInt() }
            }
            val l = parcel.readString()
            val tg = parcel.readString()
            val v = parcel.readString()
            return Payload(t, list, l, tg, v)
        }

        /**
         * Android uses this to build typed arrays; every slot starts out null.
         */
        override fun newArray(size: Int): Array<Payload?> = arrayOfNulls<Payload>(size)
    }
}
