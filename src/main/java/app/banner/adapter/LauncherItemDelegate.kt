/*
 * Builds launcher app cells in code for a multitype RecyclerView list. Each holder keeps its
 * vertical cell, icon and label, so binding only sets the item's drawable and text.
 */
package app.banner.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.model.LauncherItem
import com.drakeet.multitype.ItemViewDelegate

// One app cell: its icon over its label.
class LauncherItemDelegate : ItemViewDelegate<LauncherItem, LauncherItemDelegate.Holder>() {

    class Holder(val cell: LinearLayout, val icon: ImageView, val label: TextView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder {
        val cell = LinearLayout(context)
        cell.orientation = LinearLayout.VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        /**
         * Each cell takes the full list width and is only as tall as its icon and label.
         */
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * Converts 48 dp to pixels: on a density-2.0 screen, 48 × 2.0 = 96, so the icon is 96 × 96
         * px; toInt drops any fraction.
         */
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val icon = ImageView(context)
        cell.addView(icon, LinearLayout.LayoutParams(size, size))
        val label = TextView(context)
        label.gravity = Gravity.CENTER
        /**
         * A single line keeps long labels from wrapping under the icon.
         */
        label.maxLines = 1
        cell.addView(label)
        return Holder(cell, icon, label)
    }

    override fun onBindViewHolder(holder: Holder, item: LauncherItem) {
        holder.icon.setImageDrawable(item.icon)
        holder.label.text = item.label
    }
}
