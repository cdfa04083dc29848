/*
 * Parcelable pair of non-null strings, written and read back in first-then-second order through
 * the static CREATOR.
 */
package app.cache.model4

import android.os.Parcel
import android.os.Parcelable

data class StringPair(
    val first: String,
    val second: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<StringPair> {
        /**
         * The reads must follow writeToParcel's order, and a null string in the parcel throws
         * NullPointerException through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): StringPair =
            StringPair(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = ParcelCreator()
    }
}
