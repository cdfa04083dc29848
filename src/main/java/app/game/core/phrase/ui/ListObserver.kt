package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import app.main.core.data.model.Grant
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ListObserver(val fragment: PhraseFragment) : Observer<Grant> {
    override fun onChanged(value: Grant) {
        fragment.countdown = 5 - value.allowance.pending
    }
}
