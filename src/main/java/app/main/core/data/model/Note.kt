/*
 * Note whose text must be given; count defaults to 0 but accepts null.
 */
package app.main.core.data.model

data class Note(
    var text: String?,
    var count: Int? = 0,
    var pinned: Boolean = false,
    var label: String? = null
)
