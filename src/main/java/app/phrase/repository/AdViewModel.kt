/*
 * Builds a random 4×4 board where two phrases cross at one shared cell, plus a list of answer
 * tags. getPhraseData picks a row and a column index and fetches a base phrase. It takes the base
 * phrase's field at the column index and asks the repository for a reference phrase matching that
 * field at the row index. If either fetch gives null, it starts over with new indices. The result
 * is packed into a PhraseBundle.
 */
package app.phrase.repository

import android.util.Log
import app.main.core.data.model.Note
import app.main.core.data.model.Bundle2 as PhraseBundle
import app.main.core.data.model.Tag
import app.text.append.core.StringAppender
import support.text.StringDecoder
import support.text.TextDecoder
import kotlin.random.Random

class AdViewModel(private val repository: PhraseRepository) {
    private val TAG = StringDecoder.decode(byteArrayOf(), 195)

    // Draws new random indices until a base phrase and a matching reference phrase are found
    suspend fun getPhraseData(): PhraseBundle? {
        while (true) {
            // Both indices lie in 0..3 to fit the 4×4 board; columnIndex picks the shared field of
            // the base phrase, and rowIndex goes to lookup and search with that shared value.
            val rowIndex = Random.nextInt(0, 4)
            val columnIndex = Random.nextInt(0, 4)
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 37, builder, rowIndex)
            StringAppender.appendDecoded(byteArrayOf(), 237, builder, columnIndex)
            Log.i(
                TAG,
                builder.append(StringDecoder.decode(byteArrayOf(), 172)).append(1.0f).toString()
            )

            val basePhrase = repository.repository.getWordDao()
            Log.i(TextDecoder.decode(byteArrayOf(), 226), StringDecoder.decode(byteArrayOf(), 192) + basePhrase)
            if (basePhrase == null) {
                Log.i(TextDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 106))
                continue
            }

            val basePhraseCharValue = repository.pickField(basePhrase, columnIndex)
            Log.i(StringDecoder.decode(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 207) + basePhraseCharValue)

            val traget = basePhrase.word
            val referencePhrase = repository.repository.lookup(
                rowIndex,
                basePhraseCharValue,
                traget,
                1f
            )

            Log.i(TextDecoder.decode(byteArrayOf(), 255), TextDecoder.decode(byteArrayOf(), 90) + referencePhrase)
            if (referencePhrase == null) {
                Log.i(TextDecoder.decode(byteArrayOf(), 211), TextDecoder.decode(byteArrayOf(), 230))
                continue
            }

            // Filled row-major, so cell (i, j) lands at index i*4+j. With columnIndex 2 and
            // rowIndex 1, index 9 is the pinned shared cell. Indices 8, 10 and 11 take reference
            // fields 0, 2 and 3. Indices 1, 5 and 13 take base fields 0, 1 and 3. The other nine
            // cells are empty.
            val boardList = mutableListOf<Note>()
            for (i in 0 until 4) {
                for (j in 0 until 4) {
                    val note: Note = if (i == columnIndex && j == rowIndex) {
                        // Since i equals columnIndex here, this equals basePhraseCharValue and is
                        // the only pinned note.
                        val value = repository.pickField(basePhrase, i)
                        Note(text = value, pinned = true)
                    } else {
                        if (i == columnIndex) {
                            Note(text = repository.pickField(referencePhrase, j))
                        } else {
                            if (j == rowIndex) {
                                Note(text = repository.pickField(basePhrase, i))
                            } else {
                                Note(text = null)
                            }
                        }
                    }
                    boardList.add(note)
                }
            }
            // Unlike the two fetches above, a null here throws instead of restarting the loop.
            val others =
                repository.repository.search(rowIndex, basePhraseCharValue, 3, 1f)
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 247))
            val tagList = others.map { word ->
                Tag(name = word)
            }.toMutableList()
            // The bound is exclusive, so the shared value can land in any slot from first to last;
            // with three others it takes one of four positions.
            tagList.add(Random.nextInt(0, others.size + 1), Tag(name = basePhraseCharValue))

            return PhraseBundle(
                rowIndex,
                columnIndex,
                basePhrase,
                referencePhrase,
                basePhraseCharValue,
                boardList,
                tagList
            )
        }
    }
}
