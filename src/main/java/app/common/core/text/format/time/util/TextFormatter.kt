package app.common.core.text.format.time.util

import java.text.DateFormat
import java.util.Date

object TextFormatter {
    fun formatDate(timestamp: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timestamp))
}
