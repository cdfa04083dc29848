/*
 * A reward payload with coins, package and openid over the base fields, and no timestamp.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

class RewardReport : BaseReport() {
    @SerializedName("coins")
    var coins: String = ""
    @SerializedName("package")
    var packageName: String = ""
    @SerializedName("openid")
    var openId: String = ""
}
