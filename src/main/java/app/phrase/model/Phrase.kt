/*
 * Immutable phrase record; every field is required except the nullable source.
 */
package app.phrase.model

data class Phrase(
    val recordId: Long,
    val word: String,
    val meaning: String,
    val pronunciation: String,
    val example: String,
    val category: String,
    val source: String?
)
