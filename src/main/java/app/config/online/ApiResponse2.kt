/*
 * Gson response envelope; the private setters stop callers from changing code, message or data,
 * and Gson fills the fields directly.
 */
package app.config.online

import com.google.gson.annotations.SerializedName

class ApiResponse2<T> {
    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("data")
    var body: T? = null
        private set
}
