package com.mc.cpyr.lib_common.utils

enum class Source {
    SUSPENSE;

    val desp: String
        get() = name
}
