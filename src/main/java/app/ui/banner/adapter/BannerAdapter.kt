/*
 * Shows IconItem entries as banners in a RecyclerView. Each row inflates the banner layout, loads
 * the item's flags into its image, then picks a title and background color by the item's numeric
 * type. Types 111 through 811, in steps of 100, each get their own decoded text pair, and any
 * other type falls back to a default pair. Type 511 also swaps the image for a torch-off drawable
 * unless TorchController reports the torch on. Taps on a row go to the click listener with the
 * row's view, position and item.
 */
package app.ui.banner.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BindingAdapter
import app.util.text.codec.bytes.ByteStringDecoder
import app.databinding.ItemBannerBinding
import app.hardware.torch.TorchController
import app.scenes.ext.view.debounceClicks
import app.ui.items.model.IconItem
import common.ui.image.ext.loadImage
import net.droid.tools.res.R
import support.text.StringDecoder

class BannerAdapter : BindingAdapter<IconItem>() {
    /**
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView, which adds it
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_banner, group, false)
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The position and item are read when the click fires, not when the holder is created,
            // so a recycled holder reports the row it currently shows.
            view.debounceClicks { v ->
                clickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as IconItem)
            }
        }

        override fun bindData(item: IconItem) {
            item as IconItem
            (mBinding as ItemBannerBinding).image.loadImage(item.flags)
            // Each branch sets the title and background from decoded strings. Color.parseColor
            // throws IllegalArgumentException if a decoded color string is not in a form it
            // accepts, so every color value must parse.
            when (item.type) {
                111 -> {
                    (mBinding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 176)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 146)))
                }

                211 -> {
                    (mBinding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 59)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 31)))
                }

                311 -> {
                    (mBinding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 159)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 195)))
                }

                411 -> {
                    (mBinding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 202)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 72)))
                }

                511 -> {
                    (mBinding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 195)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 5)))
                    // The item's own icon is shown only while the torch is on
                    if (TorchController.isOn) {
                        (mBinding as ItemBannerBinding).image.loadImage(item.flags)
                    } else {
                        (mBinding as ItemBannerBinding).image.loadImage(R.drawable.ic_torch_off)
                    }
                }

                611 -> {
                    (mBinding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 174)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 0)))
                }

                711 -> {
                    (mBinding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 59)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 67)))
                }

                811 -> {
                    (mBinding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 228)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 247)))
                }

                else -> {
                    (mBinding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 226)
                    (mBinding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 167)))
                }
            }
        }
    }
}
