/*
 * Refreshes one row of the fragment's list adapter when a note changes, using the note's count as
 * the row position.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.main.core.data.model.Note
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ItemChangeObserver(val fragment: PhraseFragment) : Observer<Note> {
    override fun onChanged(note: Note) {
        // If the count is null or the adapter is missing, no row is refreshed.
        note.count?.toInt()?.let {
            fragment.listAdapter?.notifyItemChanged(it)
        }
    }
}
