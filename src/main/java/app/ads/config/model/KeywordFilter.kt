/*
 * Builds a status for each inherited key when the object is constructed. A JSON array of keywords
 * is read from AppController and lowercased, and every key in keys is stored in resolved with one
 * of two values, depending on whether it appears in that list. toString renders each key by its
 * mapped display name and a label chosen from resolve(key).
 */
package app.ads.config.model

import support.text.StringDecoder
import app.config.online.SessionManager as AppController
import app.util.text.codec.bytes.ByteStringDecoder
import common.json.util.JsonUtils
import java.util.Locale

/**
 * 关键词过滤映射表。
 * 根据关键词列表为每个键设置状态。
 */
class KeywordFilter : AppConfigBase() {

    init {
        // 取值键以异或方式在此处解码
        val keyBytes = byteArrayOf()
        StringDecoder.decodeInPlace(keyBytes, 238)

        // 从 AppController 获取关键词 JSON 数组字符串
        val keywordsArrayStr = AppController.getString(String(keyBytes, Charsets.UTF_8))

        // 解析关键词列表
        val keywords = if (keywordsArrayStr.isNotEmpty()) {
            // A null parse result and an empty source string both give an empty list, so every key
            // gets the non-matching status.
            JsonUtils.parseList(keywordsArrayStr, String::class.java)?.map {
                it.lowercase(Locale.getDefault())
            } ?: emptyList<String>()
        } else {
            emptyList<String>()
        }

        // 初始化关键词映射表
        for (key in keys) {
            // Only the keywords are lowercased, so a key containing uppercase letters never
            // matches.
            val status = if (key in keywords) {
                StringDecoder.decode(byteArrayOf(), 215)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 180)
            }
            resolved[key] = status
        }
    }

    override fun toString(): String {
        // joinToString uses its default ", " separator, for example "a:x, b:y". A key with no
        // entry in mapping is shown under its own name.
        return keys.joinToString { key ->
            val displayKey = mapping[key] ?: key
            val displayStatus = if (resolve(key) == StringDecoder.decode(byteArrayOf(), 8)) {
                StringDecoder.decode(byteArrayOf(), 38)
            } else {
                StringDecoder.decode(byteArrayOf(), 57)
            }
            "$displayKey:$displayStatus"
        }
    }
}
