/*
 * Formats millisecond timestamps with a SimpleDateFormat pattern, returning fixed fallback strings
 * for null or zero input and for any pattern or value that fails to format.
 */
package app.countdown.anim

import java.text.SimpleDateFormat
import oO0OOo0O.OoOOO00.oOooOoO

object DateFormatter {
    fun formatMillis(millis: Long, pattern: String): String = format2(millis, pattern)

    fun format2(millis: Long?, pattern: String): String =
        if (millis == null || millis == 0L)
            oOooOoO.oo0oOO(byteArrayOf(), 195)
        else try {
            SimpleDateFormat(pattern).format(millis)
        } catch (e: Exception) {
            oOooOoO.oo0oOO(byteArrayOf(), 38)
        }
}
