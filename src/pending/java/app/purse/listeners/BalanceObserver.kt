/*
 * Writes an observed balance into the purse binding: raw number to the amount text, a scaled value
 * or decoded fallback to the unit text.
 */
package app.purse.listeners

import app.purse.binding.PurseViewModel
import app.ui.common.TextFormat
import com.mc.cpyr.running.module_purse.view.PurseFragment
import core.observe.Observer
import app.util.text.codec.bytes.ByteStringDecoder

class BalanceObserver<T>(@JvmField val fragment: PurseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val balance = value as Int
        (fragment.viewModel as PurseViewModel).binding.amountText.text = balance.toString()
        // E.g. 1000 gives 0.01, above 0.001, so the unit shows 0.1 to two places; 50 gives 0.0005
        // and takes the fallback.
        if ((balance / 100000f) > 0.001) {
            (fragment.viewModel as PurseViewModel).binding.unitText.text =
                    StringBuilder().append("").append(TextFormat.formatFloat((balance / 10000f), 2)).append("").toString()
        } else {
            (fragment.viewModel as PurseViewModel).binding.unitText.text =
                    ByteStringDecoder.decode(byteArrayOf(), 106)
        }
    }
}
