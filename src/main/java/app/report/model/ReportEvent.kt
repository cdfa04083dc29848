/*
 * Extends BaseReport directly and declares its own timestamp. coins and isDouble are strings, not
 * numbers or booleans.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

class ReportEvent : BaseReport() {
    @SerializedName("type")
    var type: String = ""
    @SerializedName("coins")
    var coins: String = ""
    @SerializedName("isDouble")
    var isDouble: String = ""
    @SerializedName("timestamp")
    var timestamp: String = ""
}
