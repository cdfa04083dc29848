/*
 * formatSize writes a byte count with a 1024-based unit, and the other two split that text into
 * number and unit.
 */
package app.base.util.apk

import java.util.Locale

object SizeFormatter {
    fun formatNumber(size: Long): String = formatSize(size).trimEnd { it.isLetter() }

    fun formatUnit(size: Long): String = formatSize(size).takeLastWhile { it.isLetter() }

    fun formatSize(size: Long): String {
        if (size < 1024) return "${size}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var i = 0
        // Divides by 1024 until below 1024 or at TB; e.g. 1,572,864 bytes gives 1536 KB, then 1.5,
        // so "1.50MB", which formatNumber cuts to "1.50" and formatUnit to "MB".
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return String.format(Locale.US, "%.2f%s", value, units[i])
    }
}
