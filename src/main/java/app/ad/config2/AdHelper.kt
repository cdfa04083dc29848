/*
 * Maps an SDK ad parameter to an AdSource, records callback states on that parameter, and checks
 * whether the registry's current slot matches an ad type. resolveAdSource tests the platform name
 * against each decoded name in turn and takes the first match. updateStatus logs the status before
 * applying it.
 */
package app.ad.config2

import app.ad.holder.status.AdTypeKey
import app.ads.banner.AdSlotRegistry
import app.ads.banner.ResourceCacheKey
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder

/**
 * 广告变量的帮助类。
 */
object AdHelper {

    init {
        StringDecoder.decode(byteArrayOf(), 8)
    }

    /**
     * A null param or null platformName matches none of the names, because a String's equals with
     * a null argument is false, so it yields UNKNOWN; matching ignores case, so "Baidu" and
     * "BAIDU" are treated alike.
     */
    fun resolveAdSource(param: ADParam?): AdSource {
        val platformName = param?.platformName
        return when {
            StringDecoder.decode(byteArrayOf(), 38).equals(platformName, ignoreCase = true) -> AdSource.GDT
            StringDecoder.decode(byteArrayOf(), 40).equals(platformName, ignoreCase = true) -> AdSource.HEAD_LINE
            ByteStringDecoder.decode(byteArrayOf(), 106).equals(platformName, ignoreCase = true) -> AdSource.KUAISHOU
            StringDecoder.decode(byteArrayOf(), 174).equals(platformName, ignoreCase = true) -> AdSource.TOPON
            ByteStringDecoder.decode(byteArrayOf(), 54).equals(platformName, ignoreCase = true) -> AdSource.BAIDU
            ByteStringDecoder.decode(byteArrayOf(), 243).equals(platformName, ignoreCase = true) -> AdSource.SIGMOB
            ByteStringDecoder.decode(byteArrayOf(), 180).equals(platformName, ignoreCase = true) -> AdSource.MTG
            else -> AdSource.UNKNOWN
        }
    }

    /**
     * 更新广告的状态，根据广告调用的不同的回调进行更新。
     */
    fun updateStatus(param: ADParam, callbackStatus: AdStatus) {
        ResourceCacheKey.info(StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 171) + callbackStatus)
        // Only LOAD_SUCCESS, OPEN and CLOSE change the param; every other status is only logged.
        when (callbackStatus) {
            AdStatus.LOAD_SUCCESS -> param.setStatusLoadSuccess()
            AdStatus.OPEN -> param.setStatusOpened()
            AdStatus.CLOSE -> param.setStatusClosed()
            else -> {}
        }
    }

    /**
     * 通过广告配置和类型来判断广告是否可以显示。没有广告配置时返回 false。
     */
    fun canShow(type: AdTypeKey): Boolean {
        val holder = AdSlotRegistry.getInstance().peekSlot()
        // An empty registry gives false, as does a slot whose type doesn't match.
        return holder?.matchesType(type) ?: false
    }
}
