/*
 * Binds LayoutKey list items to ads shown in RecyclerView rows. Each ViewHolder wraps its
 * FrameLayout in a ViewGroupAdHost. The first bind of an item loads an ad and stores the result on
 * that item, and later binds pass the current holder's host to that stored binding. Load status
 * reaches statusConsumer through StatusConsumer.
 */
package app.ad.feed.list.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import net.candroidnfq.rkcctssonar.ixk.R

import lib.service.ServiceObject
import androidx.lifecycle.LifecycleOwner

import com.drakeet.multitype.ItemViewBinder
import app.ui.adapt.model.Consumer

import app.ads.sdk.core.banner.AdViewModel as AdLoader
import app.ads.host.ViewAdHostFactory
import app.ads.host.ViewGroupAdHost
import app.ui.keys.LayoutKey

class AdFeedAdapter(
    private val loader: LifecycleOwner,
    val statusConsumer: Consumer<AdStatus>,
) :
    ItemViewBinder<LayoutKey, AdFeedAdapter.ViewHolder>() {
    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflate.inflate(R.layout.u6x, parent, false))
    }

    /**
     * A null binding starts one load and keeps the result on the item, so a recycled row reuses it
     * instead of loading again. A missing config becomes a new ServiceObject.
     */
    override fun onBindViewHolder(holder: ViewHolder, title: LayoutKey) {
        when (val binding = title.binding) {
            null -> title.binding =
                AdLoader.instance.loadAdWithParams(
                    title.name,
                    holder.binder,
                    loader,
                    title.config ?: ServiceObject(),
                    callback = StatusConsumer(this),
                )
            else -> binding.handleEvent(holder.binder, title.config ?: ServiceObject())
        }
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * The !! throws when the holder is created if the inflated layout lacks this view.
         */
        val container = item.findViewById<FrameLayout>(R.id.igp)!!

        val binder: ViewGroupAdHost = ViewAdHostFactory.create(container)
    }
}
