/*
 * Parcels the state of a popup ad flow. writeToParcel writes level, hasClose, eleven strings as
 * one list, three flags as an int array and params as a Bundle. CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package app.popup.flow

import android.os.Parcel
import android.os.Parcelable

/** The steps of an ad flow: the ad of each step and the flow's parameters. */
class PopupFlowState(val level: Int = 0, val hasClose: Boolean = false) : Parcelable {
    var adStep1: String? = null
    var adStep2: String? = null
    var adStep3: String? = null
    var adStep4: String? = null
    var params: Map<String, String>? = null
    var flowKey: String = ""
    var from: String = ""
    var autoShow = false
    var sceneType: String = ""
    var showLimit = false
    var hasAd = false
    var label: String = ""
    var extra: String? = null
    var extraAdKey: String? = null
    var guideKey: String? = null

    /**
     * Returns a fresh HashMap copy, empty when params is null, so callers can change it without
     * touching params.
     */
    fun buildParams(): Map<String, String> = HashMap(params ?: emptyMap())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeInt(if (hasClose) 1 else 0)
        // The list order is the index order read back: s[0] to s[3] are the step ads, s[4]
        // flowKey, s[5] from, s[6] sceneType, s[7] label, s[8] extra, s[9] extraAdKey, s[10]
        // guideKey.
        dest.writeStringList(listOf(adStep1, adStep2, adStep3, adStep4, flowKey, from, sceneType, label, extra, extraAdKey, guideKey))
        dest.writeIntArray(intArrayOf(if (autoShow) 1 else 0, if (showLimit) 1 else 0, if (hasAd) 1 else 0))
        // A null params writes a null Bundle, which readBundle returns as null, so null survives
        // the round trip.
        dest.writeBundle(params?.let { map -> android.os.Bundle().apply { map.forEach { (k, v) -> putString(k, v) } } })
    }

    companion object CREATOR : Parcelable.Creator<PopupFlowState> {
        override fun createFromParcel(source: Parcel): PopupFlowState {
            val state = PopupFlowState(source.readInt(), source.readInt() == 1)
            val s = ArrayList<String?>().also { source.readStringList(it) }
            state.adStep1 = s[0]; state.adStep2 = s[1]; state.adStep3 = s[2]; state.adStep4 = s[3]
            // These four fields are non-null, so a null read back falls back to an empty string.
            state.flowKey = s[4] ?: ""; state.from = s[5] ?: ""; state.sceneType = s[6] ?: ""; state.label = s[7] ?: ""
            state.extra = s[8]; state.extraAdKey = s[9]; state.guideKey = s[10]
            // The non-null assertion relies on writeToParcel always writing this three-element
            // array.
            val b = source.createIntArray()!!
            state.autoShow = b[0] == 1; state.showLimit = b[1] == 1; state.hasAd = b[2] == 1
            state.params = source.readBundle(PopupFlowState::class.java.classLoader)?.let { bundle -> bundle.keySet().associateWith { bundle.getString(it) ?: "" } }
            return state
        }

        override fun newArray(size: Int): Array<PopupFlowState?> = arrayOfNulls(size)
    }
}
