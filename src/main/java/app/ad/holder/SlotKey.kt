/*
 * Wraps a slot name so that keys compare and hash by that name.
 */
package app.ad.holder

data class SlotKey constructor(
    val name: String
)
