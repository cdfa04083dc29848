/*
 * Shows Envelope items as thumbnail rows: bind fills icon, title, optional subtitle and formatted
 * size from the envelope's key, while taps on the clickable image reach the adapter's
 * clickListener with the tapped item.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.util.apk.SizeFormatter
import app.base.databinding.BindingAdapter
import app.core.feed.databinding.ThumbnailBinding
import app.cache.model4.Envelope
import app.network.sync.ViewClickHelper
import net.candroidnfq.rkcctssonar.ixk.R

class ThumbnailAdapter() : BindingAdapter<Envelope>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        return ThumbnailHolder(inflater.inflate(R.layout.ryf, group, false))
    }

    inner class ThumbnailHolder(
        view: View,
    ): BindingViewHolder(view), View.OnClickListener {
        init {
            // Registered once per holder at creation, not per bind, with the holder itself as
            // listener through the debounced setter.
            ViewClickHelper.setDebouncedClickListener((binding as ThumbnailBinding).clickableImage, this)
        }

        override fun bindData(item: Envelope) {
            val envelope = item as Envelope
            (binding as ThumbnailBinding).bind(envelope)
            (binding as ThumbnailBinding).image.setImageDrawable(envelope.key.icon)
            (binding as ThumbnailBinding).title.text = envelope.key.title
            // A null meta or a null value both become an empty string, hiding the subtitle.
            val subtitle = envelope.key.meta?.value.orEmpty()
            // Both branches set visibility, so a recycled row cannot keep an earlier subtitle.
            if (subtitle.isNotEmpty()) {
                (binding as ThumbnailBinding).subtitle.visibility = View.VISIBLE
                (binding as ThumbnailBinding).subtitle.text = subtitle
            } else {
                (binding as ThumbnailBinding).subtitle.visibility = View.GONE
            }
            (binding as ThumbnailBinding).sizeText.text = SizeFormatter.formatSize(envelope.key.duration)
        }

        override fun onClick(v: View) {
            // With no clickListener set, taps do nothing.
            val listener = this@ThumbnailAdapter.clickListener
            if (listener != null) {
                // The layout position indexes adapter.items to find the tapped Envelope.
                val position = getLayoutPosition()
                listener.onItemClick(v, position, this@ThumbnailAdapter.adapter.items.get(position) as Envelope)
            }
        }
    }
}
