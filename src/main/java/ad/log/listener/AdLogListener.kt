/*
 * Turns ad callbacks into log lines, each sent through info with ResourceCacheKey as its first
 * argument. The messages are built from decoded text pieces plus the ADParam fields that
 * describeParam reads. The status callback adds a status label, the raw status number and, on load
 * failure, the non-empty parts of the load error, while the result callback branches on SUCCESS.
 * The class keeps no state between calls, and one shared instance is reached through lazyInstance.
 */
package ad.log.listener

import app.ads.banner.ResourceCacheKey
import app.ads.banner.cache.log.info
import app.sdk.ad.error.AdLoadError
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder

class AdLogListener : ADManager.oOOOO0o0 {
    /**
     * Everything goes into infoSb in a fixed order: a prefix, then the param description, then the
     * status label, then any error text. Reordering the appends changes the log layout.
     */
    override fun o0O00000(param: ADParam, status: Int) {
        val infoSb = StringBuilder()

        infoSb.append(ByteStringDecoder.decode(byteArrayOf(), 224))

        infoSb.append(describeParam(param)).append(' ')

        // A status that matches none of the eight listed constants gets an empty label, so only
        // the bracketed number appears; for example, 99 gives just "[99]" if it matches none of
        // them.
        val statusValue = when (status) {
            ADParam.ADItemStaus_Loading -> StringDecoder.decode(byteArrayOf(), 179)
            ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 34)
            ADParam.ADItemStaus_LoadSuccess -> ByteStringDecoder.decode(byteArrayOf(), 141)
            ADParam.ADItemStaus_LoadUnknow -> ByteStringDecoder.decode(byteArrayOf(), 159)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 173)
            ADParam.ADItemStaus_Opened -> ByteStringDecoder.decode(byteArrayOf(), 186)
            ADParam.ADItemStaus_Closing -> StringDecoder.decode(byteArrayOf(), 90)
            ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 247)
            else -> ""
        } + "[${status}]"
        infoSb.append(statusValue).append(' ')

        // info stays empty unless the status is LoadFail and loadError is non-null, so for every
        // other status the message ends after the status label.
        var info = ""
        if (status == ADParam.ADItemStaus_LoadFail) {
            val loadError = param.loadError
            if (loadError != null) {
                val errorSb = StringBuilder()
                errorSb.append(StringDecoder.decode(byteArrayOf(), 55))
                // Code, message, reason and detail are each added with their own surrounding
                // fragments only when they are neither null nor empty. Detail gets a leading
                // fragment but no trailing one.
                if (loadError.code.isNullOrEmpty().not()) {
                    errorSb.append(ByteStringDecoder.decode(byteArrayOf(), 92))
                    errorSb.append(loadError.code)
                    errorSb.append(StringDecoder.decode(byteArrayOf(), 232))
                }
                if (loadError.message.isNullOrEmpty().not()) {
                    errorSb.append(StringDecoder.decode(byteArrayOf(), 66))
                    errorSb.append(loadError.message)
                    errorSb.append(ByteStringDecoder.decode(byteArrayOf(), 156))
                }
                if (loadError.reason.isNullOrEmpty().not()) {
                    errorSb.append(ByteStringDecoder.decode(byteArrayOf(), 27))
                    errorSb.append(loadError.reason)
                    errorSb.append(ByteStringDecoder.decode(byteArrayOf(), 186))
                }
                if (loadError.detail.isNullOrEmpty().not()) {
                    errorSb.append(ByteStringDecoder.decode(byteArrayOf(), 121))
                    errorSb.append(loadError.detail)
                }
                // The finished errorSb goes to appendDecoded, and the result becomes the error
                // text that is appended after the status.
                info = DecodedStringAppender.appendDecoded(byteArrayOf(), 128, errorSb)
            }
        }

        // The local String named info does not shadow the call below, because a String cannot be
        // invoked, so info(...) resolves to the imported logging function.
        val byteTask = ResourceCacheKey
        val byteInfo = ByteStringDecoder.decode(byteArrayOf(), 118)
        val byteMsg = infoSb.append(info).toString()
        info(byteTask, byteInfo, byteMsg)
    }

    /**
     * Logs a single line containing the param description, with no branching.
     */
    override fun oOOOO0o0(param: ADParam) {
        info(
            ResourceCacheKey,
            ByteStringDecoder.decode(byteArrayOf(), 50),
            ByteStringDecoder.decode(byteArrayOf(), 61) + describeParam(param)
        )
    }

    /**
     * SUCCESS logs only the param description. Any other result also appends error?.describe(),
     * and when error is null, string concatenation prints the literal "null".
     */
    override fun oo0OoOoO(param: ADParam, result: ADDefine.ADResult, error: AdLoadError?) {
        if (result == ADDefine.ADResult.SUCCESS) {
            info(
                ResourceCacheKey,
                ByteStringDecoder.decode(byteArrayOf(), 48),
                ByteStringDecoder.decode(byteArrayOf(), 133) + describeParam(param)
            )
        } else {
            info(
                ResourceCacheKey,
                ByteStringDecoder.decode(byteArrayOf(), 19),
                StringDecoder.decode(byteArrayOf(), 30) + describeParam(param) +
                        StringDecoder.decode(byteArrayOf(), 188) + error?.describe()
            )
        }
    }

    /**
     * This callback produces no log output.
     */
    override fun o00oO0O(param: ADParam) {

    }

    /**
     * A null param returns a fixed decoded fragment. Otherwise six fields are joined in the order
     * positionName, type, strategyName, platformName, id, ecpm, each preceded by its own decoded
     * fragment.
     */
    fun describeParam(param: ADParam?): String {
        if (null == param) {
            return StringDecoder.decode(byteArrayOf(), 113)
        }
        return ByteStringDecoder.decode(byteArrayOf(), 203) + param.positionName +
                ByteStringDecoder.decode(byteArrayOf(), 19) + param.type +
                StringDecoder.decode(byteArrayOf(), 219) + param.strategyName +
                ByteStringDecoder.decode(byteArrayOf(), 105) + param.platformName +
                ByteStringDecoder.decode(byteArrayOf(), 82) + param.id +
                ByteStringDecoder.decode(byteArrayOf(), 113) + param.ecpm
    }

    companion object {
        /**
         * lazy uses synchronized initialization by default, so all threads share the one instance
         * that is built on the first read of value.
         */
        @JvmField
        val lazyInstance: Lazy<AdLogListener> = lazy { AdLogListener() }

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // The decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 184)
        }
    }
}
