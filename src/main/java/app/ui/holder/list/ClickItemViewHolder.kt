/*
 * Supplies a native ad card layout with a media container, headline, body, call-to-action text and
 * image, and sends taps on its click area to a listener set from outside. inflateLayout must run
 * before any getter, because each getter reads the binding that inflateLayout creates.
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
import app.ui.holder.databinding.ItemClickBinding

class ClickItemViewHolder : NativeAdRenderer() {

    private lateinit var binding: ItemClickBinding

    /**
     * This is read when a tap happens, so it can be assigned before or after inflateLayout.
     */
    var clickListener: View.OnClickListener? = null

    override fun inflateLayout(context: Context, parent: ViewGroup, adCard: AdCardModel): View {
        val inflater = LayoutInflater.from(context)
        binding = ItemClickBinding.inflate(inflater, parent, false)
        // Forwards clicks to the listener set from outside, if any.
        binding.clickArea.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getHeadlineView(): TextView = binding.headlineText
    override fun getBodyView(): TextView? = binding.bodyText
    override fun getCallToActionView(): TextView? = binding.actionText
    override fun getImageView(): ImageView? = binding.image
}
