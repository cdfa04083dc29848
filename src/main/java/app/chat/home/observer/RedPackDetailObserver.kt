/*
 * Shows a CacheKey total on the red-packet detail screen, wrapping its count between two fixed
 * strings and putting its amount in the amount text.
 */
package app.chat.home.observer

import androidx.lifecycle.Observer
import app.viewmodel.key.CacheKey
import com.mc.cpyr.chat.ui.RedPackDetailFragment

@Suppress("SpellCheckingInspection")
class RedPackDetailObserver(
    private val fragment: RedPackDetailFragment,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // A null value appends "null" to the count text.
        val baseInfo = it as CacheKey?
        RedPackDetailFragment.binding(fragment).countText.text = StringBuilder().append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 105)).append(baseInfo?.count).append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 5)).toString()
        RedPackDetailFragment.binding(fragment).amountText.text = baseInfo?.amount
    }

}
