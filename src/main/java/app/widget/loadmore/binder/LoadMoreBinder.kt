/*
 * Binds the load-more footer for a MultiType list. The row is a bare ProgressBar spanning the
 * list's width, and each bind hooks the given click listener onto it.
 */
package app.widget.loadmore.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.widget.loadmore.model.LoadMoreItem
import com.drakeet.multitype.ItemViewBinder

/** The footer row: a tap on it loads the next page. */
class LoadMoreBinder(
    val fragment: Fragment,
    private val listener: View.OnClickListener
) : ItemViewBinder<LoadMoreItem, LoadMoreBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val view = ProgressBar(parent.context)
        // RecyclerView item roots need RecyclerView.LayoutParams; the row fills the width and
        // takes only the bar's own height.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, item: LoadMoreItem) {
        holder.itemView.setOnClickListener(listener)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
