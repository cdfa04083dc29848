/*
 * Builds a signed request parameter string and encodes it as Base64url. collectDeviceParams
 * gathers app, user, channel, device and token values plus a millisecond timestamp. signParams
 * sorts pairs by key, joins the filtered pairs, appends the configured sign secret and hashes the
 * result with MD5. It then adds the hash as one more pair and joins and encodes everything.
 * signParams sorts and appends to the list it is given, so the caller's list changes.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.ads.core.util.logging.AdLogger as LogFactory
import app.proxy.config.AppProxy
import okio.ByteString.Companion.encodeUtf8
import support.text.StringDecoder

object ServiceObject {
    val logger: LogFactory.Logger
        get() = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 190))

    fun joinParams(params: List<Pair<String, String?>>, excludeSignature: Boolean): String {
        val filteredList = if (excludeSignature) {
            params.filter { pair ->
                val value = pair.second
                when {
                    // Only in excluding mode are null or empty values dropped, together with any
                    // pair whose key equals the string decoded below.
                    value.isNullOrEmpty() -> false
                    pair.first == String(
                        byteArrayOf().also { bytes ->
                            // each byte is XOR-ed with the one before it, the first one with a fixed key
                            StringDecoder.decodeInPlace(bytes, 221)
                        },
                        Charsets.UTF_8
                    ) -> false
                    else -> true
                }
            }
        } else {
            // Unfiltered pairs keep their null values, which the template below writes as text, so
            // key a with a null value becomes a=null.
            params
        }
        return filteredList.joinToString(separator = StringDecoder.decode(byteArrayOf(), 68)) { pair ->
            "${pair.first}=${pair.second}"
        }
    }

    /**
     * A fresh list is built on each call, so signParams can sort and append to it without
     * affecting later calls.
     */
    fun collectDeviceParams(): MutableList<Pair<String, String>> {
        return mutableListOf(
            Pair(StringDecoder.decode(byteArrayOf(), 152), AppProxy.appId),
            Pair(ByteStringDecoder.decode(byteArrayOf(), 68), AppProxy.userId),
            Pair(StringDecoder.decode(byteArrayOf(), 139), ByteStringDecoder.decode(byteArrayOf(), 180)),
            Pair(ByteStringDecoder.decode(byteArrayOf(), 76), System.currentTimeMillis().toString()),
            Pair(StringDecoder.decode(byteArrayOf(), 56), AppProxy.channel),
            Pair(StringDecoder.decode(byteArrayOf(), 53), AppProxy.appCode),
            Pair(ByteStringDecoder.decode(byteArrayOf(), 223), AppProxy.deviceId),
            Pair(ByteStringDecoder.decode(byteArrayOf(), 203), AppProxy.appToken)
        )
    }

    /**
     * Keys are compared in plain String order, so uppercase keys sort before lowercase ones.
     */
    fun signParams(params: MutableList<Pair<String, String?>>): String {
        // 排序参数
        params.sortWith(Comparator<Pair<String, String?>?> { o1, o2 ->
            when {
                o1 == null && o2 == null -> 0
                o1 == null -> 1
                o2 == null -> -1
                else -> o1.first.compareTo(o2.first)
            }
        })

        // 生成签名
        val signParams = StringBuilder(joinParams(params, true))
            .append(ByteStringDecoder.decode(byteArrayOf(), 70))
            .append(AppProxy.appConfig.signSecret)
            .toString()

        logger.log(StringDecoder.decode(byteArrayOf(), 124) + joinParams(params, true))

        // 添加签名参数
        val signature = signParams.encodeUtf8().md5().hex()
        // The pair is appended after sorting, so the hex MD5 digest, 32 lowercase characters,
        // always comes last in the final string.
        params.add(Pair(ByteStringDecoder.decode(byteArrayOf(), 128), signature))

        // 生成最终数据
        val finalData = joinParams(params, false)
        logger.log(ByteStringDecoder.decode(byteArrayOf(), 166) + finalData)
        return finalData.encodeUtf8().base64Url()
    }
}
