/*
 * Enum of sources whose desp property returns the constant's own name unchanged.
 */
package com.mc.cpyr.lib_common.utils

enum class Source {
    SUSPENSE, SPLASH, ONE_RUN, THREE_ACCELERATE, DOWNLOAD, RedPacketDialog, MoneyTaskDialog;

    val desp: String
        get() = name
}
