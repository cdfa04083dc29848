/*
 * Immutable record of a version, revision, two phrases, a title, notes and tags.
 */
package app.main.core.data.model

import app.phrase.model.Phrase

data class Bundle2(
    val version: Int,
    val revision: Int,
    val head: Phrase,
    val tail: Phrase,
    val title: String,
    val notes: List<Note>,
    val tags: List<Tag>
)
