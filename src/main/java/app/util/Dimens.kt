/*
 * Converts a dp value held in a Float to whole pixels through DensityUtil.
 */
package app.util

import app.cache.util.DensityUtil

fun Float.dpToPx(): Int = DensityUtil.dpToPx(this)
