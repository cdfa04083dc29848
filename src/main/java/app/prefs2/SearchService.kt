/*
 * Declares phrase queries chosen by an integer column: search returns matching strings up to
 * limit, and lookup returns one Phrase or null.
 */
package app.prefs2

import app.phrase.model.Phrase

interface SearchService {
    suspend fun checkPhrase(word: String, meaning: String): Boolean

    /**
     * 查询匹配的字符串列表
     */
    fun search(column: Int, value: String, limit: Int, dept: Float): List<String>

    fun getWordDao(): Phrase

    /**
     * 查询匹配的完整对象
     * 返回对应的 Phrase 实体
     */
    fun lookup(column: Int, value: String, extra: String, dept: Float): Phrase?
}
