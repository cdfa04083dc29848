/*
 * Formats elapsed seconds as zero-padded minutes:seconds, and floats with a chosen number of
 * decimals.
 */
package app.ui.common

import oO0OOo0O.OoOOO00.oOooOoO

object TextFormat {
    fun formatMinutesSeconds(sec: Long): String {
        val minutes = sec / 60
        // For 125 seconds, minutes is 2 and the remainder is 5, giving 02:05.
        return formatWithZero(minutes) + ':' + formatWithZero(sec - minutes * 60)
    }

    private fun formatWithZero(t: Long): String = if (t >= 10) t.toString() else "0$t"

    fun formatFloat(a: Float, decimalPlaces: Int): String = String.format(oOooOoO.oo0oOO(byteArrayOf(), 0) + decimalPlaces + "", a)
}
