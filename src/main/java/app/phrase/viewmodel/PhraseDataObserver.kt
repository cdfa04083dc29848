/*
 * Applies each new Bundle2 to the fragment. Notes feed phraseAdapter on recyclerItems, tags feed
 * listAdapter on recyclerTabs, and then the ad view is rebuilt.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.main.core.data.model.Bundle2
import androidx.lifecycle.lifecycleScope
import app.game.core.phrase.ui.adapter.PhraseAnswerAdapter as CardAdapter
import app.game.core.phrase.ui.adapter.PhraseWordAdapter as ItemListAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseDataObserver<T>(val fragment: PhraseFragment) : Observer<Bundle2> {

    override fun onChanged(bundle: Bundle2) {
        // Card 数据
        val listAdapter = fragment.phraseAdapter
        // The first emission creates and attaches the adapter; later ones replace its items and
        // redraw the whole list.
        if (listAdapter == null) {
            fragment.phraseAdapter = CardAdapter(bundle.notes)
            fragment.binding.recyclerItems.adapter = fragment.phraseAdapter
        } else {
            listAdapter.items = bundle.notes
            listAdapter.notifyDataSetChanged()
        }

        // Phrase 数据
        val phraseAdapter = fragment.listAdapter
        if (phraseAdapter == null) {
            fragment.listAdapter = ItemListAdapter(bundle.tags)
            fragment.binding.recyclerTabs.adapter = fragment.listAdapter
            // The item listener is attached only when the adapter is first created, so it stays in
            // place across later data swaps.
            fragment.listAdapter?.listener = fragment.PhraseItemListener()
        } else {
            phraseAdapter.items = bundle.tags
            phraseAdapter.notifyDataSetChanged()
        }

        // 广告
        fragment.removeAdView()
        // Cancelling the previous job before launching a new one keeps at most one ad refresh
        // running. Launching in lifecycleScope stops the refresh when the fragment's lifecycle is
        // destroyed.
        fragment.adJob?.cancel()
        fragment.adJob = fragment.lifecycleScope.launch {
            fragmentRefreshCoroutine(fragment)
        }
    }
}
