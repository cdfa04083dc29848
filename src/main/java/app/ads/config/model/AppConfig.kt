/*
 * Holds one ad configuration filled by Gson, which maps the JSON keys named in SerializedName onto
 * these properties even though most setters are private. The four news-ad settings arrive as text
 * and are read through computed getters that parse the text on every read and fall back to a fixed
 * default when it is not an integer. Two methods compare sdkType with fixed values, and toString
 * prints the type, the app id and the raw news-ad texts.
 */
package app.ads.config.model

import support.text.StringDecoder
import com.google.gson.annotations.SerializedName
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 广告配置数据模型。
 */
class AppConfig {

    /** 广告渠道类型 */
    @SerializedName("sdkType")
    var sdkType: String = ""

    /** 广告 App ID */
    @SerializedName("appid")
    var appId: String = ""
        /**
         * The private setter means callers can only read this value; it is filled when Gson writes
         * the field during deserialization.
         */
        private set

    /** 渠道代码 */
    @SerializedName("code")
    var code: String = ""
        private set

    /** 广告 App Key */
    @SerializedName("appkey")
    var appKey: String = ""
        private set

    /** list_msg 原始字符串 */
    @SerializedName("list_msg")
    var listMsg: String = ""
        private set

    /** 配置源1 */
    @SerializedName("s1")
    var sourceOne: String = ""
        private set

    /** 配置源2 */
    @SerializedName("t1")
    var sourceTwo: String = ""
        private set

    /** video_back 配置 */
    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    /** video_base 配置 */
    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    /** 关联配置 */
    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    /** 是否使用新闻广告（1=使用） */
    @SerializedName("useNewsAd")
    private var useNewsAdText: String = ByteStringDecoder.decode(byteArrayOf(), 198)

    /** 第一个广告在新闻列表中的位置 */
    @SerializedName("newsFirstAd")
    private var newsFirstAdText: String = StringDecoder.decode(byteArrayOf(), 120)

    /** 新闻列表中广告的间隔大小 */
    @SerializedName("newsAdInterval")
    private var newsAdIntervalText: String = StringDecoder.decode(byteArrayOf(), 124)

    /** 新闻广告加载的字体 */
    @SerializedName("newsFont")
    private var newsFontText: String = StringDecoder.decode(byteArrayOf(), 183)

    /** 获取新闻字体，默认1 */
    val newsFont: Int
        get() {
            // toIntOrNull returns null for blank, non-numeric or out-of-range text, so "2" gives 2
            // while "abc" or "" falls back to 1.
            val font = newsFontText.toIntOrNull() ?: 1
            return font
        }


    /** 判断是否使用了新闻广告 */
    val isUseNewsAd: Boolean
        get() = (useNewsAdText.toIntOrNull() ?: 0) == 1

    /** 获取广告间隔大小，默认3 */
    val newsAdInterval: Int
        get() = newsAdIntervalText.toIntOrNull() ?: 3

    /** 获取第一个广告的位置，默认1 */
    val newsFirstAd: Int
        get() = newsFirstAdText.toIntOrNull() ?: 1


    /** 判断当前广告渠道是否为指定类型 */
    fun isSdkTypeMatched(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 249)

    /** 判断当前广告渠道是否为另一指定类型 */
    fun isSdkTypeOther(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 156)


    /**
     * Appends the raw text fields rather than the parsed getters, so an unparsable value is shown
     * as written instead of as its default.
     */
    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 75))
        append(sdkType)
        append(StringDecoder.decode(byteArrayOf(), 169))
        append(appId)
        append(ByteStringDecoder.decode(byteArrayOf(), 26))
        append(useNewsAdText)
        append(ByteStringDecoder.decode(byteArrayOf(), 56))
        append(newsFirstAdText)
        append(ByteStringDecoder.decode(byteArrayOf(), 47))
        append(newsAdIntervalText)
        append(ByteStringDecoder.decode(byteArrayOf(), 249))
        append(newsFontText)
        append("]")
    }

    companion object {
        init {
            // 类加载时执行的字符串解码，结果未使用
            ByteStringDecoder.decode(byteArrayOf(), 81)
            StringDecoder.decode(byteArrayOf(), 8)
            ByteStringDecoder.decode(byteArrayOf(), 211)
        }
    }
}
