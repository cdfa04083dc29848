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

    override fun containerView(): ViewGroup? = binding.adContainer

    override fun titleView(): TextView? = binding.title

    override fun actionView(): TextView? = binding.action

    override fun descriptionView(): TextView? = binding.description

    override fun imageView(): ImageView? = binding.image

    override fun iconView(): ImageView? = binding.icon

}
