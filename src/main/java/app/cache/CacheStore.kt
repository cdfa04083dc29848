/*
 * Serializes a value to JSON with the app's shared Gson and sends it under the given key through
 * RequestCenter, returning that request's Observable of AwardResponse. If the value's timestamp
 * falls on a different day, it is logged and reset to now before serializing.
 */
package app.cache

import app.ui.animation.DateUtils
import support.text.StringDecoder
import app.base.core.common.net.api.AwardResponse
import app.sdk.ads.core.util.logging.AdLogger
import app.base.core.common.net.api.request.RequestCenter
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable

object CacheStore {
    fun put(key: String, value: Any?): Observable<AwardResponse> {
        // The value must be a Timestamped, or this cast throws before anything is sent.
        val data = value as Timestamped
        if (DateUtils.isDifferentDay(data.timestamp)) {
            getLogger()
                .info(StringDecoder.decode(byteArrayOf(), 141) + value.javaClass.simpleName + ByteStringDecoder.decode(byteArrayOf(), 174))
            getLogger()
                .info(StringDecoder.decode(byteArrayOf(), 130) + data.timestamp + StringDecoder.decode(byteArrayOf(), 144) + System.currentTimeMillis() + ByteStringDecoder.decode(byteArrayOf(), 82))
            // This happens before toJson, so the sent JSON carries the refreshed timestamp.
            data.refreshTimestamp()
        }
        val json = AppComponentHolder.baseAppComponent.gson().toJson(value)
        return RequestCenter.instance().request(key, json)
    }

    /**
     * Each call gets an AdLogger logger for one fixed tag.
     */
    fun getLogger(): AdLogger.Logger {
        return AdLogger.forTag(ByteStringDecoder.decode(byteArrayOf(), 130))
    }
}
