/*
 * Renders an ad item whose layout holds a Lottie animation. inflateLayout inflates the binding,
 * then configures and starts the animation before returning the root. The getters then pass the
 * icon, body, image, headline, clickable and media views from that binding to the NativeAdRenderer
 * base.
 */
package app.ui.holder.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieDrawable

import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.ui.render.databinding.LottieItemBinding
import app.util.text.codec.bytes.ByteStringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

class LottieItemViewHolder : NativeAdRenderer() {
    lateinit var binding: LottieItemBinding

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        data: AdCardModel,
    ): View {
        val inflater = LayoutInflater.from(context)

        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.pgr, parent, false
            )
        val animationView = binding.animationView

        // The assets folder is set before setAnimation so that image assets referenced by the
        // animation are resolved against it when it loads.
        animationView.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 84)
        animationView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 209))
        // INFINITE makes playAnimation loop without end rather than play once.
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()

        return binding.root
    }

    override fun getIconView() = binding.iconView

    override fun getBodyView() = binding.bodyView


    override fun getImageView() = binding.imageView


    override fun getHeadlineView() = binding.headlineView


    override fun getClickableView() = binding.clickableView


    override fun getMediaContainer() = binding.mediaContainer
}
