package app.running.core.module.purse.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.purse.model.PurseItem
import net.candroidnfq.rkcctssonar.ixk.R

class FeedAdapterFactory : RecyclerView.Adapter<FeedAdapterFactory.Holder>() {

    private val items = ArrayList<PurseItem>()

    fun setList(list: List<PurseItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.purse_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.amount)
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.tv_subtitle)!!
    }
}
