package com.mc.cpyr.running.common.bank

enum class GoldType {
    STEP1,
    STEP_REWARD,
    WELFARE,
    WATCH,
    ANSWER,
    AMOUNT_DAY,
    DAILY,
    LOGIN_DAILY,
    TURNTABLE,
    GGL,
    OPEN_PACK,
    BUBBLE;

    val value: String
        get() = name
}
