/*
 * Renders an ad card from a data-bound layout: inflateLayout creates and keeps the binding, and
 * the getters hand its body, image, headline and media views to the NativeAdRenderer base.
 */
package app.ui.holder.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.ui.render.databinding.CardItemBinding
import net.candroidnfq.rkcctssonar.ixk.R

class CardViewHolder : NativeAdRenderer() {
    /**
     * This is assigned only in inflateLayout, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardItemBinding
    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        data: AdCardModel
    ): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.qfv, parent, false)

        return binding.root
    }

    override fun getBodyView() = binding.bodyView


    override fun getImageView() = binding.imageView

    override fun getHeadlineView() = binding.headlineView

    override fun getMediaContainer() = binding.mediaContainer
}
