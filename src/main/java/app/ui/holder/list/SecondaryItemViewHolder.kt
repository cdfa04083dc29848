/*
 * Builds a native ad card layout that gives the renderer base class an icon, headline, body and
 * call-to-action text; it does not override the media container or image getters.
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
import app.ui.holder.databinding.ItemSecondaryBinding

class SecondaryItemViewHolder : NativeAdRenderer() {

    /**
     * inflateLayout sets this and replaces it on each call; reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemSecondaryBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, adCard: AdCardModel): View {
        val inflater = LayoutInflater.from(context)
        binding = ItemSecondaryBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getIconView(): ImageView? = binding.iconImage
    override fun getHeadlineView(): TextView = binding.headlineText
    override fun getBodyView(): TextView? = binding.bodyText
    override fun getCallToActionView(): TextView? = binding.actionText
}
