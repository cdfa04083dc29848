package app.ad.close

import ads.internal.CacheRefresher

class AppInfo : CacheRefresher.AbstractPageLoader() {

    override fun getCountKey(): String = AdController.textKey1

    override fun getBaseKey(): String = AdController.textKey3

    override fun getNamespace(): String = AdController.textKey2

    override fun getTimestampKey(): String = AdController.textKey4
}
