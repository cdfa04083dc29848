/*
 * Holds a Gson-read payload under res with its version string.
 */
package app.ads.presenter

import com.google.gson.annotations.SerializedName

class VersionedResult<T> {
    @SerializedName("res")
    var res: T? = null
        private set

    @SerializedName("version")
    private var version: String = ""
}
