/*
 * Shows notes as bare TextViews, one per note, leaving a pinned note's row blank. Assigning items
 * notifies nothing, so the caller must tell the adapter.
 */
package app.game.core.phrase.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.core.data.model.Note

class PhraseAnswerAdapter(var items: List<Note>) : RecyclerView.Adapter<PhraseAnswerAdapter.AnswerViewHolder>() {

    class AnswerViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val note = items[position]
        holder.text.text = if (note.pinned) null else note.text
    }

    override fun getItemCount(): Int = items.size
}
