/*
 * String fields shared by every report. SerializedName fixes each JSON key, so renaming a property
 * keeps the wire format.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

open class BaseReport {
    @SerializedName("lsn")
    var lsn: String = ""
    @SerializedName("appid")
    var appId: String = ""
    @SerializedName("prjid")
    var prjId: String = ""
    @SerializedName("imei")
    var imei: String = ""
    @SerializedName("cha")
    var cha: String = ""
    @SerializedName("sign")
    var sign: String = ""
}
