/*
 * Adds optional item click and long-click listener slots to a multitype ItemViewBinder; subclasses
 * decide when to invoke them.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /**
     * Both listeners start null, so callers must null-check before invoking them.
     */
    var clickListener: OnItemClickListener<T>? = null
    var longClickListener: OnItemLongClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, item: T): Boolean
    }
}
