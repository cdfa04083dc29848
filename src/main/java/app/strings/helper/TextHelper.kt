/*
 * setColorSpan colors start..end of a Spannable with a ForegroundColorSpan, and appendDecoded
 * returns the builder's text as it stands.
 */
package app.strings.helper

import android.text.Spannable
import android.text.style.ForegroundColorSpan

object TextHelper {
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
