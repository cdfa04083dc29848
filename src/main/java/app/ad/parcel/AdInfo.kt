/*
 * A Parcelable data class for ad details, so it can be passed in a Parcel. writeToParcel writes
 * the fields in a fixed order, and the private Parcel constructor reads them back in that same
 * order. CREATOR rebuilds instances from a Parcel.
 */
package app.ad.parcel

import android.os.Parcel
import android.os.Parcelable

data class AdInfo(
    val id: Long?,
    /**
     * 广告标题
     */
    val title: String?,
    /**
     * 广告描述
     */
    val description: String?,
    /**
     * 当前广告创建时间
     */
    val createTime: Long?,
    /**
     * 广告图片地址
     */
    val imageUrl: String?,
    /**
     * 广告停留时长
     */
    val duration: Long,
    /**
     * 广告链接
     */
    val linkUrl: String?,
    val packageName: String?,
    val buttonText: String?,
    /**
     * 额外对象
     */
    val extra: String?
) : Parcelable {

    /**
     * The no-argument form sets the numeric fields to 0, the text fields to empty strings and
     * extra to null.
     */
    constructor() : this(
        0L,
        "",
        "",
        0L,
        "",
        0L,
        "",
        "",
        "",
        null
    )

    /**
     * The reads must match the order and kind of the writes in writeToParcel. Any mismatch shifts
     * every later field.
     */
    private constructor(inc: Parcel) : this(
        inc.readValue(Long::class.java.classLoader) as? Long,
        inc.readString(),
        inc.readString(),
        inc.readValue(Long::class.java.classLoader) as? Long,
        inc.readString(),
        inc.readLong(),
        inc.readString(),
        inc.readString(),
        inc.readString(),
        inc.readString()
    )


    override fun writeToParcel(ouc: Parcel, flags: Int) {
        // writeValue keeps a null id. For example, a null id is read back by readValue as null,
        // and the as? cast then gives null rather than throwing.
        ouc.writeValue(id)
        ouc.writeString(title)
        ouc.writeString(description)
        ouc.writeValue(createTime)
        ouc.writeString(imageUrl)
        // duration is non-null, so it uses the plain writeLong and readLong pair.
        ouc.writeLong(duration)
        ouc.writeString(linkUrl)
        ouc.writeString(packageName)
        ouc.writeString(buttonText)
        ouc.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<AdInfo> {
        override fun createFromParcel(parcel: Parcel): AdInfo = AdInfo(parcel)

        override fun newArray(size: Int): Array<AdInfo?> {
            return arrayOfNulls(size)
        }
    }
}
