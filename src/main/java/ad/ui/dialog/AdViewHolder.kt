/*
 * Supplies NativeAdRenderer with the views of an AdViewBinding layout: inflateLayout creates the
 * binding and colors the title, and the getters hand back its image, icon, headline and clickable
 * area.
 */
package ad.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.common.res.databinding.AdViewBinding
import ktx.ui.widget.text.setTextColorRes
import net.candroidnfq.rkcctssonar.ixk.R

class AdViewHolder : NativeAdRenderer() {

    /**
     * This is set only in inflateLayout, so any getter called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AdViewBinding
    override fun inflateLayout(context: Context, parent: ViewGroup, unifiedAdCard: AdCardModel): View {
        // The layout is not attached to the parent here; the returned root is left for the caller
        // to add.
        binding = AdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvTitle.setTextColorRes(R.color.n3q)
        return binding.root
    }

    override fun getImageView(): ImageView {
        return binding.ivImage
    }

    override fun getIconView(): ImageView {
        return binding.ivIcon
    }

    override fun getHeadlineView(): TextView {
        return binding.tvTitle
    }

    override fun getClickableView(): View {
        return binding.clickArea
    }

}
