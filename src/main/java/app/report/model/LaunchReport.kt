/*
 * A timed report with package and openid. The property packageName maps to the key package.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

class LaunchReport : TimedReport() {
    @SerializedName("package")
    var packageName: String = ""
    @SerializedName("openid")
    var openId: String = ""
}
