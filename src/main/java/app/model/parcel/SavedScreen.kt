/*
 * Holds a key and value string pair that Android can write into a Parcel and rebuild from one.
 * Both fields are written and read in the same order, key first.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable

data class SavedScreen(val key: String, val value: String) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedScreen> = object : Parcelable.Creator<SavedScreen> {
            override fun createFromParcel(source: Parcel): SavedScreen {
                // The reads mirror the write order in writeToParcel; swapping them would exchange
                // key and value.
                return SavedScreen(source.readString()!!,
                    source.readString()!!)
            }

            override fun newArray(size: Int): Array<SavedScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
