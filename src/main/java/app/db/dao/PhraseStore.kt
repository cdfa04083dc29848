/*
 * Contract for phrase lookups. The fetch methods return a matching Phrase or null, the search
 * methods take a priority and return lists of strings, and loadDefault always yields a Phrase.
 */
package app.db.dao

import app.phrase.model.Phrase

interface PhraseStore {
    fun searchPhrases(q: String, priority: Int): List<String>
    fun fetchByWord(p: String, q: String): Phrase?
    fun fetchByPhrase(q: String, g: String): Phrase?
    fun searchExamples(r: String, priority: Int): List<String>
    fun fetchByTag(t: String, q: String): Phrase?
    fun searchMeanings(s: String, priority: Int): List<String>
    fun loadDefault(): Phrase
    fun fetchBySource(u: String, q: String): Phrase?
    fun searchNotes(w: String, priority: Int): List<String>
}
