/*
 * isLevelEnabled(n) holds when the shared level, default 0, is at least n.
 */
package app.infra.misc.view.layout

object DrawLayoutUtils {
    @JvmField
    var level = 0

    fun isLevelEnabled(level: Int): Boolean = this.level >= level
}
