package app.media

import android.net.Uri
import app.protect.builder.BuilderDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.Objects
import support.text.StringDecoder

/**
 * 功能：媒体项数据模型。
 *
 * 设计：以 url 作为唯一标识（equals hashCode 基于 url）。
 *
 * @property title 标题
 * @property offset 起始偏移
 * @property length 长度
 * @property url 地址，equals hashCode 的唯一判等键
 * @property mimeType MIME 类型
 * @property uri 资源 Uri
 * @property label 标签
 */
data class MediaItem(
    var title: String? = null,
    var offset: Long = 0,
    var length: Long = 0,
    var url: String? = null,
    var mimeType: String? = null,
    var uri: Uri? = null,
    var label: String? = null
) {
    // 按 url 判等与哈希；身份相同直接放行，类型须完全一致
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != MediaItem::class.java) return false
        return url == (other as MediaItem).url
    }

    override fun hashCode(): Int {
        return Objects.hash(url)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 170)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 221)).append(offset)
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(length)
            .append(StringDecoder.decode(byteArrayOf(), 139)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 236)).append(mimeType)
            .append(StringDecoder.decode(byteArrayOf(), 172)).append(uri)
            .append(ByteStringDecoder.decode(byteArrayOf(), 33)).append(label)
        return BuilderDecoder.appendAndBuild(byteArrayOf(-36), 245, builder)
    }
}
