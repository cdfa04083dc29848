package com.rpg.app.common.core.model

/** The wallet: red tickets (coins), their value in money and the withdraw amounts. */
class WalletData(val coin: Int, val balance: Double, val options: List<WithdrawOption>?)
