/*
 * Turns a layout resource into a MultiType item delegate. It inflates the layout passed as
 * itemType, hands the view to a subclass holder, and forwards each bind to that holder's
 * bindingData.
 */
package app.ui.list.recycler.item.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.list.recycler.item.holder.BaseItemViewHolder
import com.drakeet.multitype.ItemViewDelegate

abstract class BaseItemFactory<T>(val itemType: Int) : ItemViewDelegate<T, BaseItemViewHolder<T>>() {
    abstract fun onCreateHolder(itemView: View): BaseItemViewHolder<T>

    /**
     * Passing parent with attachToRoot false applies its layout params without adding the view,
     * which RecyclerView adds itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BaseItemViewHolder<T> =
        onCreateHolder(LayoutInflater.from(context).inflate(itemType, parent, false))

    override fun onBindViewHolder(holder: BaseItemViewHolder<T>, item: T) = holder.bindingData(item)
}
