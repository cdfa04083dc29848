/*
 * Follows the same inflate-then-expose pattern as the card renderer, but overrides only the
 * media-container and image getters and takes every other view from the NativeAdRenderer base.
 */
package app.ui.holder.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.ui.render.databinding.ItemBinding
import net.candroidnfq.rkcctssonar.ixk.R

class ItemViewHolder : NativeAdRenderer() {
    lateinit var binding: ItemBinding
    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        data: AdCardModel
    ): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the root comes back unattached and parent only supplies layout
        // params.
        binding = DataBindingUtil.inflate(inflater, R.layout.y10,parent,false)

        return binding.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getImageView(): ImageView? {
        return binding.imageView
    }
}
