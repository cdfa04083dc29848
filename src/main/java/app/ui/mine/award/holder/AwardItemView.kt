/*
 * Supplies the native ad layout for the award screen. inflateLayout inflates XadBinding and keeps
 * it, and the three getters hand its body, icon and headline views to NativeAdRenderer.
 */
package app.ui.mine.award.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.ui.main.common.core.databinding.XadBinding

class AwardItemView : NativeAdRenderer() {

    /**
     * Set only by inflateLayout; a getter called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: XadBinding

    override fun inflateLayout(context: Context, group: ViewGroup, model: AdCardModel): View {
        binding = XadBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getBodyView(): TextView {
        return binding.bodyTv
    }

    override fun getIconView(): ImageView {
        return binding.iconIv
    }

    override fun getHeadlineView(): TextView {
        return binding.headlineTv
    }
}
