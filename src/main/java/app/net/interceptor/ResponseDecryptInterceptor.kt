/*
 * OkHttp interceptor that reads each response body in full. It passes the body to
 * unwrapNestedJson, which can replace one field with its decrypted JSON object, and then rebuilds
 * the response with the resulting text under the original media type. If parsing or decryption
 * throws, the original text is kept and an event naming the exception class is tracked.
 * lastErrorLogTime limits that event to one every five seconds, and every call on the same
 * instance shares it without synchronization.
 */
package app.net.interceptor

import support.text.StringDecoder
import app.proxy.config.CfgListenerDispatcher
import app.util.codec.StringCipher
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 响应解密拦截器。
 * 解密响应 JSON 中的加密字段，解析失败时限频上报异常。
 */
class ResponseDecryptInterceptor : Interceptor {

    /** 上次上报解析异常的时间戳（用于日志频率控制） */
    @JvmField
    var lastErrorLogTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val mediaType = response.body?.contentType()
        // string() consumes the original body, so the response has to be rebuilt with a new body.
        // A missing body becomes "", which makes JSONObject throw and takes the error path.
        var bodyString = response.body?.string() ?: ""

        try {
            // 解析外层 JSON，解密其中的加密字段
            bodyString = unwrapNestedJson(bodyString)
        } catch (e: Exception) {
            e.printStackTrace()
            
            // 频率控制：每5秒上报一次日志
            val currentTime = System.currentTimeMillis()
            // Example: after a report at 10000 ms, a failure at 13000 ms is only printed, and one
            // at 15000 ms is reported and resets the timestamp.
            if (currentTime - lastErrorLogTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastErrorLogTime = currentTime
                val simpleName = e.javaClass.simpleName
                // 事件名以异或方式在此处解码
                val eventBytes = byteArrayOf()
                StringDecoder.decodeInPlace(eventBytes, 14)
                val eventName = String(eventBytes, Charsets.UTF_8)
                CfgListenerDispatcher.trackEvent(
                    eventName,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 237) to StringDecoder.decode(byteArrayOf(), 69),
                        StringDecoder.decode(byteArrayOf(), 96) to simpleName
                    )
                )
            }
        }

        return response.newBuilder()
            .body(bodyString.toResponseBody(mediaType))
            .build()
    }

    /**
     * 若外层 JSON 含有加密字段且内容非空，
     * 则解密该内容并以 JSON 对象的形式写回。
     */
    @Throws(JSONException::class)
    fun unwrapNestedJson(jsonStr: String): String {
        // Throws JSONException for any text that is not a JSON object, including an empty body.
        val jsonObj = JSONObject(jsonStr)

        if (jsonObj.has(StringDecoder.decode(byteArrayOf(), 164))) {
            val safeData = jsonObj.getString(ByteStringDecoder.decode(byteArrayOf(), 40))
            if (safeData.isNotEmpty()) {
                val decryptStr = StringCipher.decrypt(safeData)
                // The decrypted text must itself be a JSON object; otherwise JSONObject throws and
                // intercept keeps the unmodified body.
                jsonObj.put(StringDecoder.decode(byteArrayOf(), 251), JSONObject(decryptStr))
                return jsonObj.toString()
            }
        }
        return jsonStr
    }
}
