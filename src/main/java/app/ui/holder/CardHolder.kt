/*
 * Supplies a NativeAdRenderer with views from a CardBinding layout. inflateLayout creates the
 * binding, and each getter then returns one of its child views.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.drawable.CardBinding
import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer

class CardHolder : NativeAdRenderer() {
    /**
     * Assigned only in inflateLayout, and any getter called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, model: AdCardModel): View {

        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned root.
        binding = CardBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getHeadlineView(): TextView? {
        return binding.headline
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

    override fun getClickableView(): View? {
        return binding.clickable
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }
}
