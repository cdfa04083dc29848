package app.news.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.news.ui.main.common.databinding.LayoutBinding

class PanelViewHolder : NativeAdRenderer() {

    lateinit var binding: LayoutBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, adCardModel: AdCardModel): View {
        val inflater = LayoutInflater.from(context)
        binding = LayoutBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup? = binding.adContainer

    override fun getHeadlineView(): TextView? = binding.title

    override fun getCallToActionView(): TextView? = binding.action

    override fun getBodyView(): TextView? = binding.description

    override fun getImageView(): ImageView? = binding.image

    override fun getIconView(): ImageView? = binding.icon

}
