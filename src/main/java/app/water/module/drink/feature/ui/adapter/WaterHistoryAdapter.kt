/*
 * Lists day entries for a RecyclerView, reusing the item layout of today's cup list. The index
 * view holds the day's record count instead of a row number, and the time view holds the day's
 * date. submitList replaces all rows at once.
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

/** The days with water records: the date and the cups drunk that day. */
class WaterHistoryAdapter : RecyclerView.Adapter<WaterHistoryAdapter.Holder>() {

    private val items = ArrayList<WaterData.Day>()
    /**
     * Built once per adapter with the device's default locale, so dates come out as a four-digit
     * year, month and day joined by dashes.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val index: TextView = view.findViewById(R.id.water_item_index)!!
        val time: TextView = view.findViewById(R.id.water_item_time)!!
    }

    fun submitList(list: List<WaterData.Day>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.new_water_item_home, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A day with three records shows 3, whatever its position in the list.
        holder.index.text = items[position].records.size.toString()
        holder.time.text = dateFormat.format(items[position].time)
    }

    override fun getItemCount(): Int = items.size
}
