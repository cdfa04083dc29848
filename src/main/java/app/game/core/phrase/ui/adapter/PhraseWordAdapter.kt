/*
 * Shows tags as bare TextViews with their names and reports taps through listener, keeping the
 * last tapped index in position.
 */
package app.game.core.phrase.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.core.data.model.Tag

class PhraseWordAdapter(var items: List<Tag>) : RecyclerView.Adapter<PhraseWordAdapter.WordViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, bean: Tag?)
    }

    var listener: OnItemClickListener? = null

    /**
     * NO_POSITION until the first tap.
     */
    var position: Int = RecyclerView.NO_POSITION

    class WordViewHolder(val icon: TextView) : RecyclerView.ViewHolder(icon)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        return WordViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val item = items[position]
        holder.icon.text = item.name
        holder.icon.isEnabled = !item.enabled
        holder.icon.setOnClickListener {
            // Read at tap time, so the index follows moves made since binding; NO_POSITION, as for
            // a row being removed, drops the tap and leaves position unchanged.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                this.position = index
                listener?.onItemClick(it, index, items[index])
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
