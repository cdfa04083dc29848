/*
 * Enum of gold reward types; value returns the constant's own name, so GGL gives "GGL".
 */
package com.mc.cpyr.running.common.bank

enum class GoldType {
    IS_NEW,
    AMOUNT_DAY,
    BONUS,
    BUBBLE,
    STEP_REWARD,
    TURNTABLE,
    TURNTABLE_EXTRA,
    GGL,
    ANSWER,
    WALLPAPER,
    EXTRA_BAG,
    OPEN_PACK,
    LUCKY_STAR,
    LOGIN_DAILY,
    NEWS,
    VIDEO,
    GOLDEN_EGG,
    CHAT,
    DAILY,
    WATCH,
    WELFARE,
    STEP1,
    STEP2,
    STEP3;

    val value: String
        get() = name
}
