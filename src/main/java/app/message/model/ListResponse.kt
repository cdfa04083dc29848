/*
 * Same envelope as ApiResponse but with data parsed as a list. hasData checks only for null, so an
 * empty array gives true.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * API 列表响应模型.
 *
 * <p>用于处理返回数组数据的响应：
 * <pre>{@code
 * {
 *   "code": ...,
 *   "message": ...,
 *   "data": [...]
 * }
 * }</pre>
 *
 * @param T 列表元素类型
 */
open class ListResponse<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    /**
     * Stays null when the data key is missing or JSON null.
     */
    @SerializedName("data")
    var data: List<T>? = null

    /**
     * 判断响应是否成功.
     *
     * @return 是否成功
     */
    val isOk: Boolean
        get() = code == 200

    /**
     * 是否包含数据.
     *
     * @return 是否有数据
     */
    fun hasData(): Boolean {
        return data != null
    }

    override fun toString(): String {
        // data prints through List.toString, or as null when absent.
        return (StringDecoder.decode(byteArrayOf(), 209) + code + StringDecoder.decode(byteArrayOf(), 137) + message
                + ByteStringDecoder.decode(byteArrayOf(), 188) + data + ")")
    }
}
