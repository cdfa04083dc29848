package com.tz.gg.pipe

/** An ad flow that cannot go on, with its code. */
class AdsException(val code: Int, message: String) : RuntimeException(message)
