package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.main.core.data.model.Bundle2
import app.list.adapter.CardAdapter
import app.list.adapter.ItemListAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseDataObserver<T>(val fragment: PhraseFragment) : Observer<Bundle2> {

    override fun onChanged(bundle: Bundle2) {
        // Card 数据
        val listAdapter = fragment.listAdapter
        if (listAdapter == null) {
            fragment.listAdapter = CardAdapter(bundle.notes)
            fragment.binding.cardRecycler.adapter = fragment.listAdapter
        } else {
            listAdapter.items = bundle.notes
            listAdapter.notifyDataSetChanged()
        }

        // Phrase 数据
        val phraseAdapter = fragment.phraseAdapter
        if (phraseAdapter == null) {
            fragment.phraseAdapter = ItemListAdapter(bundle.tags)
            fragment.binding.phraseRecycler.adapter = fragment.phraseAdapter
            fragment.phraseAdapter?.listener = com.mc.cpyr.module_phrase.ui.PhraseItemListener()
        } else {
            phraseAdapter.items = bundle.tags
            phraseAdapter.notifyDataSetChanged()
        }

        // 广告
        fragment.removeAdView()
        fragment.adJob?.cancel()
        fragment.adJob = fragment.scope.launch {
            PhraseAdTask(fragment).run()
        }
    }
}
