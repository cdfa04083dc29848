/*
 * Gson-read report: valid only for code 200, and enabled only when data maps "active" to "1".
 */
package app.config.online

import com.google.gson.annotations.SerializedName

class ReportRecord(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("data") val data: Map<String, String>? = null
) {
    fun isValid(): Boolean = code == 200

    fun isEnabled(): Boolean = data?.get("active") == "1"
}
