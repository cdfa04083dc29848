package com.rpg.app.common.core.model

/** One withdraw amount of the wallet; an automatic one has no manual withdraw type. */
class WithdrawOption(val money: String, val type: Int, val isAuto: Boolean)
