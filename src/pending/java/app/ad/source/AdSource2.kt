package app.ad.source

import app.ui.list.item.ExpandableGroup
import app.cache.JsonDecoder
import app.network.ad.api.service.center.RequestCenter
import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.OooO0OO_2
import support.text.StringDecoder

class AdSource2 {
    fun createAdSource(): OooO0OO_2<ExpandableGroup> {
        val path = StringDecoder.decode(byteArrayOf(), 95)
        val cacheResult: OooO0OO_2<ExpandableGroup> = RequestCenter.getInstance()
            .getAdGroupConfig(path).o0o0O0(JsonDecoder(path, ExpandableGroup::class.java))
        return cacheResult
    }
}
