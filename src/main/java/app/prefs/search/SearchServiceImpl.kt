/*
 * Maps integer column selectors to PhraseStore queries. The DAO is obtained from
 * PhraseDatabase.databaseHolder on first use and reused for every later call.
 */
package app.prefs.search

import app.db.dao.PhraseStore
import app.phrase.model.Phrase
import app.prefs2.SearchService
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import support.text.StringDecoder

class SearchServiceImpl : SearchService {

    companion object {
        init {
            // 类加载时调用一次解码器
            StringDecoder.decode(byteArrayOf(), 126)
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one DAO.
     */
    val databaseLazy = lazy {
        PhraseDatabase.databaseHolder.value.phraseDao()
    }

    override suspend fun checkPhrase(word: String, meaning: String): Boolean {
        return true
    }

    /**
     * Columns 1 to 3 pick phrases, notes or examples. Any other value, such as 0 or 5, falls
     * through to the meanings query.
     */
    override fun search(column: Int, value: String, limit: Int, dept: Float): List<String> {
        return when (column) {
            1 -> currentDao().searchPhrases(value, limit)
            2 -> currentDao().searchNotes(value, limit)
            3 -> currentDao().searchExamples(value, limit)
            else -> currentDao().searchMeanings(value, limit)
        }
    }

    override fun getWordDao(): Phrase {
        return currentDao().loadDefault()
    }

    /**
     * Uses the same column mapping as search, with fetch queries that take extra as their second
     * argument. Out-of-range columns go to fetchByTag.
     */
    override fun lookup(column: Int, value: String, extra: String, dept: Float): Phrase? {
        return when (column) {
            1 -> currentDao().fetchBySource(value, extra)
            2 -> currentDao().fetchByWord(value, extra)
            3 -> currentDao().fetchByPhrase(value, extra)
            else -> currentDao().fetchByTag(value, extra)
        }
    }

    fun currentDao(): PhraseStore {
        return databaseLazy.value
    }

}
