package app.main.core.data.model

import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import com.mc.cpyr.running.common.bank.GoldType
import java.util.Date

data class Allowance(
    val timestamp: Long = Date().time,
    // Falls back to 30 when no limit is configured for answers
    val quota: Int = BalanceRepository.instance.getBalanceLimit(GoldType.ANSWER)?.count ?: 30,
    var spent: Int = 0,
    var held: Int = 0,
    var pending: Int = 0
)
