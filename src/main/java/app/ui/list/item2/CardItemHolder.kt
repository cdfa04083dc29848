/*
 * Inflates a data-bound layout for a native ad and hands its call-to-action, image, headline and
 * media container views to NativeAdRenderer. inflateLayout must run first, because it sets the
 * binding that each getter reads, and until then every getter returns null.
 */
package app.ui.list.item2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.ad.holder.AdCardModel
import app.ads.view.NativeAdRenderer
import app.ui.news.list.databinding.MessageFormatter

import net.candroidnfq.rkcctssonar.ixk.R

class CardItemHolder : NativeAdRenderer() {
      /**
       * Set by each inflateLayout call, so the getters always point at the most recently inflated
       * layout.
       */
      var binding: MessageFormatter? = null
    override fun inflateLayout(context: Context, viewGroup: ViewGroup, ad: AdCardModel): View {
        binding = DataBindingUtil.inflate<MessageFormatter>(
            LayoutInflater.from(context), R.layout.xt4, viewGroup, false
        )
        return binding!!.root
    }

    override fun getCallToActionView(): TextView? {
        return binding?.callToAction
    }

    override fun getImageView(): ImageView? {
        return binding?.image
    }

    override fun getHeadlineView(): TextView? {
        return binding?.headline
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }
}
