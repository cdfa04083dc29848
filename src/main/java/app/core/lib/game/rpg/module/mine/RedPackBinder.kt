/*
 * Renders each toggle state in a red-pack list as a frame holding either an opened or a closed
 * layout, and forwards clicks to one settable listener. Each bind empties the frame and inflates
 * the layout picked by the item's enabled flag, so a reused holder never keeps old content. Clicks
 * reach the listener only for visible items, with the adapter, the clicked view and the holder's
 * adapter position.
 */
package app.core.lib.game.rpg.module.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.login.state.ToggleState
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class RedPackBinder(
    private val closedLayoutId: Int,
    private val openedLayoutId: Int,
    private val fragment: Fragment
) : ItemViewBinder<ToggleState, RedPackBinder.ViewHolder>() {

    /**
     * Stays null until a listener is set, and clicks made before then are dropped.
     */
    private var onItemClick: ((MultiTypeAdapter, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (MultiTypeAdapter, View, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(FrameLayout(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, item: ToggleState) {
        val container = holder.itemView as FrameLayout
        container.removeAllViews()
        fragment.layoutInflater.inflate(if (item.enabled) openedLayoutId else closedLayoutId, container, true)
        // only the red pack that is up next opens
        container.isEnabled = item.visible
        // The click handler is replaced on every bind so it closes over the item now shown in this
        // holder.
        container.setOnClickListener { view ->
            if (item.visible) onItemClick?.invoke(adapter, view, holder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
