/*
 * Formats an epoch-millisecond time as year-month-day, in the default locale and time zone, with a
 * new formatter on each call.
 */
package app.common.core.text.format.time.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TextFormatter {
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}
