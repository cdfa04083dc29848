package app.ads.presenter

import app.data.json.annotations.GmsField

class VersionedResult<T> {
    @GmsField("res")
    var res: T? = null
        private set

    @GmsField("version")
    private var version: String = ""
}
