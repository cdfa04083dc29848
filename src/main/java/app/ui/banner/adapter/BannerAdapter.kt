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
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_banner, group, false)
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.debounceClicks { v ->
                clickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as IconItem)
            }
        }

        override fun bindData(item: IconItem) {
            item as IconItem
            (binding as ItemBannerBinding).image.loadImage(item.flags)
            when (item.type) {
                111 -> {
                    (binding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 176)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 146)))
                }

                211 -> {
                    (binding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 59)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 31)))
                }

                311 -> {
                    (binding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 159)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 195)))
                }

                411 -> {
                    (binding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 202)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 72)))
                }

                511 -> {
                    (binding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 195)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 5)))
                    // The item's own icon is shown only while the torch is on
                    if (TorchController.isOn) {
                        (binding as ItemBannerBinding).image.loadImage(item.flags)
                    } else {
                        (binding as ItemBannerBinding).image.loadImage(R.drawable.ic_torch_off)
                    }
                }

                611 -> {
                    (binding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 174)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 0)))
                }

                711 -> {
                    (binding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 59)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 67)))
                }

                811 -> {
                    (binding as ItemBannerBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 228)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 247)))
                }

                else -> {
                    (binding as ItemBannerBinding).title.text = StringDecoder.decode(byteArrayOf(), 226)
                    (binding as ItemBannerBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 167)))
                }
            }
        }
    }
}
