package ads.internal

internal class AdPageKeys : CacheRefresher.AbstractPageLoader() {

    override fun getNamespace(): String {
        return AdsDialogController.prefKey
    }

    override fun getCountKey(): String {
        return AdsDialogController.tag
    }

    override fun getBaseKey(): String {
        return AdsDialogController.deviceId
    }

    override fun getTimestampKey(): String {
        return AdsDialogController.storeKey
    }
}
