package app.message.model

import support.text.StringDecoder
import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO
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
    @oo0OoOoO("code")
    var code: Int = 0

    @oo0OoOoO("message")
    var message: String = ""

    @oo0OoOoO("data")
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
        return (StringDecoder.decode(byteArrayOf(), 209) + code + StringDecoder.decode(byteArrayOf(), 137) + message
                + ByteStringDecoder.decode(byteArrayOf(), 188) + data + ")")
    }
}
