package app.common.lib.ui.util.number.format

import java.math.BigDecimal
import java.math.RoundingMode

/** Money amounts as the dialogs show them: at most two decimals, trailing zeros dropped. */
class CodeBlockBuilder {

    fun decodeToCurrency(amount: Float): String =
        BigDecimal(amount.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    companion object {
        private val instance = CodeBlockBuilder()

        @JvmStatic
        fun getInstance(): CodeBlockBuilder = instance
    }
}
