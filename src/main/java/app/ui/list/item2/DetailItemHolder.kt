/*
 * Builds a native ad view from a data-bound layout and exposes its call-to-action, image, headline
 * and media container to NativeAdRenderer. The getters all read the binding stored by
 * inflateLayout, so they return null if called before it.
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
import app.ui.news.list.databinding.DrawLayoutUtils

import net.candroidnfq.rkcctssonar.ixk.R

class DetailItemHolder : NativeAdRenderer() {
      /**
       * Replaced on every inflateLayout call; null until the first one.
       */
      var binding: DrawLayoutUtils? = null
    override fun inflateLayout(context: Context, viewGroup: ViewGroup, ad: AdCardModel): View {
        binding = DataBindingUtil.inflate<DrawLayoutUtils>(
            LayoutInflater.from(context), R.layout.muo, viewGroup, false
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
