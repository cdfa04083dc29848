/*
 * Generic reply envelope that Gson fills from a JSON object with code, message and data keys. isOk
 * looks only at code and hasData only at data, so code 200 with no data key gives isOk true and
 * hasData false.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder

/**
 * API 响应基类.
 *
 * <p>响应字段：
 * <pre>{@code
 * {
 *   "code": ...,
 *   "message": ...,
 *   "data": {...}
 * }
 * }</pre>
 *
 * @param T 响应数据类型
 */
open class ApiResponse<T> {
    /**
     * Stays 0 when the JSON has no code key, so isOk is then false.
     */
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: T? = null

    /**
     * 判断响应是否成功.
     * code 为 200 表示成功.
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
        // Appends code and message after decoded label pieces, then BuilderStringDecoder finishes
        // the text with data and ')'.
        return BuilderStringDecoder.appendAndBuild(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 63)).append(code)
                .append(StringDecoder.decode(byteArrayOf(), 243)).append(message)
                .append(StringDecoder.decode(byteArrayOf(), 114)),
            data, ')'
        )
    }
}
