/*
 * Enum of three game award kinds: red packet, gift bag and gold.
 */
package com.mc.cpyr.lib_common.dialog

enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
