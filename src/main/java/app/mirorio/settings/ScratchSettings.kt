/*
 * Holds the scratch-card gold cost and enabled flag. Each timestamp refresh reloads the cost from
 * the balance limit set for the GGL gold type.
 */
package app.mirorio.settings

import app.cache.Timestamped
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.strings.builder.DecodedStringAppender
import support.text.StringDecoder
import com.mc.cpyr.running.common.bank.GoldType

data class ScratchSettings(
    var goldCost: Int = 30,
    var enabled: Boolean = false,
) : Timestamped() {
    override fun refreshTimestamp() {
        super.refreshTimestamp()
        // 获取金币限制
        val balanceLimit = BalanceRepository.instance.getBalanceLimit(GoldType.GGL)
        // A missing limit falls back to 30, the same default the constructor uses.
        goldCost = balanceLimit?.count ?: 30
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(goldCost)
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(enabled)
        return DecodedStringAppender.appendDecoded(byteArrayOf(), 158, builder)
    }
}
