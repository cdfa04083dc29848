/*
 * Base row holder that keeps the bound feed item for click handling.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFeedViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var item: Any? = null
}
