/*
 * Base adapter holding a context, its inflater, a data list and header views keyed by view type.
 * Its item count is the data size and leaves headers out, so a subclass that shows headers
 * overrides it, as CityGridAdapter does.
 */
package vendor.citypicker.library.picker.core.view.recycler

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    val data: MutableList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    // header views by their view type (the header count + 10000 when added)
    @JvmField
    val headerViews = SparseArray<View>()

    fun getHeaderCount(): Int = headerViews.size()

    /**
     * Returns null rather than throwing for an out-of-range position.
     */
    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size
}
