/*
 * RecyclerView holder whose subclasses fill the item view from one value of type T.
 */
package app.ui.list.recycler.item.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindingData(data: T)
}
