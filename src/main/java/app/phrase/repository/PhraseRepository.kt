/*
 * Serves phrase data from a record store and a search service, each created lazily on first use.
 * load wraps the store's session and goal in a Grant. getCurrentValue runs the store's roll-over
 * check on the IO dispatcher, then asks a new AdViewModel built around this repository for phrase
 * data. pickField turns a numeric field code into one Phrase property.
 */
package app.phrase.repository

import app.phrase.model.Phrase
import app.prefs2.RecordStore
import app.prefs2.SearchService
import app.prefs.search.RecordStoreImpl
import app.prefs.search.SearchServiceImpl
import app.main.core.data.model.Grant
import app.main.core.data.model.Bundle2
import app.main.core.data.model.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import shell.codec.ByteDecoder

class PhraseRepository {
    val repository: SearchService by lazy { SearchServiceImpl() }

    val store: RecordStore by lazy { RecordStoreImpl() }

    suspend fun load(): Grant = coroutineScope {
        Grant(store.getSession(), store.getGoal())
    }

    suspend fun getCurrentValue(): Bundle2? = withContext(Dispatchers.IO) {
        store.rollOverIfNeeded()
        AdViewModel(this@PhraseRepository).getPhraseData()
    }

    fun getStates(): Note = Note(null)

    /**
     * Codes 1 to 3 pick pronunciation, example and category; any other value, such as 0 or 7,
     * falls back to meaning.
     */
    fun pickField(phrase: Phrase, field: Int): String {
        return when (field) {
            1 -> phrase.pronunciation
            2 -> phrase.example
            3 -> phrase.category
            else -> phrase.meaning
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            ByteDecoder.decode(byteArrayOf(), 236)
        }
    }
}
