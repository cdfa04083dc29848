package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import app.game.core.phrase.ui.adapter.PhraseAnswerAdapter
import app.game.core.phrase.ui.adapter.PhraseWordAdapter
import app.main.core.data.model.Bundle2
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ResultObserver(val fragment: PhraseFragment) : Observer<Bundle2> {
    override fun onChanged(value: Bundle2) {
        val phraseAdapter = fragment.phraseAdapter
        if (phraseAdapter == null) {
            fragment.phraseAdapter = PhraseAnswerAdapter(value.notes)
            fragment.binding.recyclerItems.adapter = fragment.phraseAdapter
        } else {
            phraseAdapter.items = value.notes
            phraseAdapter.notifyDataSetChanged()
        }

        val listAdapter = fragment.listAdapter
        if (listAdapter == null) {
            fragment.listAdapter = PhraseWordAdapter(value.tags).apply {
                listener = fragment.PhraseItemListener()
            }
            fragment.binding.recyclerTabs.adapter = fragment.listAdapter
        } else {
            listAdapter.items = value.tags
            listAdapter.position = androidx.recyclerview.widget.RecyclerView.NO_POSITION
            listAdapter.notifyDataSetChanged()
        }
        fragment.removeAdView()
    }
}
