package core.util.ext

import kotlin.math.roundToInt

val Float.toPx: Int get() = roundToInt()
