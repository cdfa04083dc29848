/*
 * Extension that formats a Float to the given decimal places through TextFormat.
 */
package app.main.core.common.util

import app.ui.common.TextFormat

fun Float.formatFloat(decimalPlaces: Int): String = TextFormat.formatFloat(this, decimalPlaces)
