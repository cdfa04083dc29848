/*
 * Mutable pair of an enabled flag and its name.
 */
package app.cache.model3

data class FlagValue(
    var enabled: Boolean,
    var name: String
)
