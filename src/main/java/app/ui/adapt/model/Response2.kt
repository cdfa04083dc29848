/*
 * Generic result wrapper that pairs a numeric code with an optional message and payload, with
 * value equality over all three.
 */
package app.ui.adapt.model

import support.text.TextDecoder
import support.text.StringDecoder


class Response2<T>(
    @JvmField var code: Int, @JvmField var message: String? = null, @JvmField var data: T? = null
    ) {
    /**
     * The empty companion gives callers a Response2.Companion to declare extension functions on.
     */
    companion object

    /**
     * 判断请求成功或失败，code 为 0 表示请求成功
     */
    fun isSuccess(): Boolean {
        return code == 0
    }

    override fun toString(): String = buildString {
        this.append(TextDecoder.decode(byteArrayOf(), 135)).append(code).append(StringDecoder.decode(byteArrayOf(), 27)).append(message).append(StringDecoder.decode(byteArrayOf(), 229)).append(data).append(')')
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type argument is erased at runtime, so responses with different T but equal code,
        // message and data compare equal.
        if (other !is Response2<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Example: code 0 with a null message and null data hashes to 0.
     */
    override fun hashCode(): Int {
        var result = code
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (data?.hashCode() ?: 0)
        return result
    }


}
