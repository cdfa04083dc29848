/*
 * Adds a timestamp string and is the parent of EcpmReport and LaunchReport.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

open class TimedReport : BaseReport() {
    @SerializedName("timestamp")
    var timestamp: String = ""
}
