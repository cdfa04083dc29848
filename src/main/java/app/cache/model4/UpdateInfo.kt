/*
 * Update record whose fields map to short JSON keys through @SerializedName. Only the secondary
 * constructor, setUpdateTime or Gson's reflection fill them in. Parceling carries none of them, so
 * an unparceled copy holds only default values.
 */
package app.cache.model4

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateInfo() : Parcelable {
    @SerializedName("t")
    var type: Int = 0
        /**
         * Outside code can read type, but only the constructor or Gson's reflection can set it.
         */
        private set

    @SerializedName("update")
    private var update: Long = 0

    @SerializedName("ra")
    private var ra: Boolean = false

    @SerializedName("iac")
    private var iac: Boolean = false

    constructor(type: Int, update: Long, ra: Boolean, iac: Boolean) : this() {
        this.type = type
        this.update = update
        this.ra = ra
        this.iac = iac
    }

    fun setUpdateTime(update: Long) {
        this.update = update
    }

    /**
     * Returns the transient flags field, not the flags argument of writeToParcel.
     */
    fun readFlags(): Int = flags

    override fun describeContents(): Int = 0

    // Only a presence marker is written; the creator restores an empty instance from it.
    override fun writeToParcel(parcelable: Parcel, flags: Int) {
        parcelable.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<UpdateInfo?> {
        override fun createFromParcel(parcel: Parcel): UpdateInfo? {
            // A zero marker yields null, and any nonzero marker, such as the 1 that writeToParcel
            // writes, yields a default-constructed instance.
            return if (parcel.readInt() != 0) UpdateInfo() else null
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo?> = ParcelCreator()
    }

    @Transient
    @JvmField
    var flags: Int = 0

}
