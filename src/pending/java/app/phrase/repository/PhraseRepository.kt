package app.phrase.repository

import app.phrase.model.Phrase
import app.prefs2.RecordStore
import app.prefs2.SearchService
import app.prefs.search.RecordStoreImpl
import app.prefs.search.SearchServiceImpl
import app.main.core.data.model.Grant
import app.main.core.data.model.Bundle2
import app.main.core.data.model.Note
import app.main.core.data.model.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.random.Random
import shell.codec.ByteDecoder

class PhraseRepository {
    val repository: SearchService by lazy { SearchServiceImpl() }

    val store: RecordStore by lazy { RecordStoreImpl() }

    suspend fun load(): Grant = coroutineScope {
        Grant(store.getSession(), store.getGoal())
    }

    suspend fun getCurrentValue(): Bundle2 = withContext(Dispatchers.IO) {
        store.rollOverIfNeeded()
        val head = repository.getWordDao()
        val tail = repository.lookup(DEFAULT_INDEX, head.word, head.meaning, 0f) ?: head
        val words = head.word.map { it.toString() }
        val blank = Random.nextInt(words.size)
        val notes = words.mapIndexed { index, word -> Note(if (index == blank) null else word, index) }
        val tags = words.shuffled().map { Tag(name = it) }
        Bundle2(0, 0, head, tail, words[blank], notes, tags)
    }

    fun getStates(): Note = Note(null)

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
