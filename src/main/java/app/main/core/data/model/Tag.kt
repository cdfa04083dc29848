/*
 * Only name is required and immutable; pass it by name unless weight comes first.
 */
package app.main.core.data.model

data class Tag(var weight: Int = 0, val name: String, var enabled: Boolean = false)
