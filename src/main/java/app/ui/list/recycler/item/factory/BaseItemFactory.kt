package app.ui.list.recycler.item.factory

import android.view.View
import app.ui.list.recycler.item.holder.BaseItemViewHolder

abstract class BaseItemFactory<T>(val itemType: Int) {
    abstract fun onCreateHolder(itemView: View): BaseItemViewHolder<T>
}
