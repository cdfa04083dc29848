/*
 * A timed report that adds an ecpm string to the inherited fields.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

class EcpmReport : TimedReport() {
    @SerializedName("ecpm")
    var ecpm: String = ""
}
