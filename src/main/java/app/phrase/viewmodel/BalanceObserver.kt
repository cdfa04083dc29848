/*
 * Pushes each new integer balance into the fragment's toolbar wallet display.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class BalanceObserver(val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.binding.toolbar.setWalletBalance(value)
    }
}
