/*
 * Lists record rows for a RecyclerView on the item layout it shares with the history list,
 * formatting each record's time as hours and minutes. submitList replaces the whole content and
 * redraws every row.
 */
package app.water.module.drink.feature.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.water.module.drink.feature.data.WaterData
import net.candroidnfq.rkcctssonar.ixk.R
import java.text.SimpleDateFormat
import java.util.Locale

/** Today's cups: the number of each and the time it was drunk. */
class WaterAdapter : RecyclerView.Adapter<WaterAdapter.Holder>() {

    /**
     * Holds its own copy of the submitted list, so changes to the caller's list show only after
     * the next submitList.
     */
    private val items = ArrayList<WaterData.Day.Record>()
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val index: TextView = view.findViewById(R.id.water_item_index)!!
        val time: TextView = view.findViewById(R.id.water_item_time)!!
    }

    fun submitList(list: List<WaterData.Day.Record>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.new_water_item_home, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Rows are numbered from one: position 0 shows 1, position 4 shows 5.
        holder.index.text = (position + 1).toString()
        holder.time.text = timeFormat.format(items[position].time)
    }

    override fun getItemCount(): Int = items.size
}
