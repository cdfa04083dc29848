/*
 * Provides a compact native ad card layout that exposes only a headline, call-to-action text,
 * media container and image; the body and icon getters are left to the renderer base class.
 */
package app.ui.holder.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.ui.holder.databinding.ItemTertiaryBinding

class TertiaryItemViewHolder : NativeAdRenderer() {

    private lateinit var binding: ItemTertiaryBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, adCard: AdCardModel): View {
        val inflater = LayoutInflater.from(context)
        // Passing false for attachToParent returns a detached root that still takes layout params
        // from parent, so attaching it is left to the caller.
        binding = ItemTertiaryBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getHeadlineView(): TextView = binding.headlineText
    override fun getCallToActionView(): TextView? = binding.actionText
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getImageView(): ImageView? = binding.image
}
