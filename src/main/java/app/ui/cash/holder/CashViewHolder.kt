/*
 * Renders a native ad card by inflating the ChatItem binding and giving the NativeAdRenderer base
 * its body, call-to-action, image, headline and media container views. inflateLayout must run
 * before any getter, because each getter reads the lateinit binding and throws until it is set.
 */
package app.ui.cash.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.main.ui.cash.databinding.ChatItem

class CashViewHolder : NativeAdRenderer() {
    lateinit var binding: ChatItem
    override fun inflateLayout(context: Context, parent: ViewGroup, data: AdCardModel): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the view is not added to parent here.
        binding = ChatItem.inflate(inflater, parent, false)
        return binding.root
    }
    override fun getBodyView(): TextView = binding.body
    override fun getCallToActionView(): TextView = binding.callToAction
    override fun getImageView(): ImageView = binding.image
    override fun getHeadlineView(): TextView = binding.headline
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}
