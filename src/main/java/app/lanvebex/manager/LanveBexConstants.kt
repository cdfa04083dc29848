/*
 * Holds a single compile-time string constant, sourceKey.
 */
package app.lanvebex.manager

object LanveBexConstants {
    const val sourceKey = "lanvebex_source"
}
