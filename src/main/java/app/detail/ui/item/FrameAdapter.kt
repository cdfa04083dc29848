/*
 * Shows one ad slot per ItemKey row. Each holder is a full-width FrameLayout wrapped in a
 * ViewGroupAdHost. Binding either starts a banner load or replays the stored state into the
 * holder's host. The load result is kept on the ItemKey, not on the holder, so a recycled or
 * different holder reuses it.
 */
package app.detail.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ads.banner.AdLoader
import app.ads.host.ViewAdHostFactory
import app.ads.host.ViewGroupAdHost
import app.ui.adapt.model.Consumer
import com.drakeet.multitype.ItemViewBinder
import app.sdk.model.ItemKey
import androidx.lifecycle.LifecycleOwner
import net.newsreader.client.main.R

class FrameAdapter(
    val binding: LifecycleOwner,
    val factory: Consumer<AdSlot<AdLoadConfig>>,
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context).apply {
            id = R.id.ad_container
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return FrameHolder(container)
    }

    class FrameHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view as FrameLayout
        /**
         * Created once per holder, so every bind of this holder targets the same host.
         */
        val delegate: ViewGroupAdHost = ViewAdHostFactory.create(container)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        holder as FrameHolder
        val key = item as ItemKey
        val state = key.state
        // On the first bind of this item, the returned state is stored on the key, so later binds
        // skip a new load.
        if (state == null) {
            key.state = AdLoader.getInstance().loadBannerWithDefaults(
                activity = key.key,
                activityRef = holder.delegate,
                style = binding,
                viewFactory = key.payload,
                callback = factory
            )
        } else {
            // On a rebind, the existing state is applied to this holder's host. payload must be
            // non-null here, or !! throws.
            state.handleEvent(
                host = holder.delegate,
                factory = key.payload!!,
            )
        }
    }
}
