package app.ads.presenter

import com.google.gson.annotations.SerializedName as GmsField

class VersionedResult<T> {
    @GmsField("res")
    var res: T? = null
        private set

    @GmsField("version")
    private var version: String = ""
}
