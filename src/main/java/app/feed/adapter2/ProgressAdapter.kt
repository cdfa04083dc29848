/*
 * Shows PriorityItem rows, each with an image taken from item.code, a title, and a value area
 * whose look depends on the adapter-wide loading flag and on the item's priority and version.
 * While loading is false every row shows the loading state. When it is true, priority 1 rows show
 * loading, priority 2 rows with a version of zero or more get a range-based label, colour and
 * count, and all other rows get the result state. pickColor maps a number to one of six colour
 * resources by range and serves both the priority 2 path and showResult.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BindingAdapter
import app.main.feed.databinding.ProgressBinding
import app.cache.model4.PriorityItem
import app.security.strings.codec.impl.PackedStrings
import net.appcore.client.ui.R
import support.text.StringDecoder

class ProgressAdapter : BindingAdapter<PriorityItem>() {
    /**
     * Holders read this during bindData and showResult, so a changed value appears on a row only
     * once that row is bound again.
     */
    var loading: Boolean = false

    companion object {
        // Text colour for the range the value falls into
        @JvmStatic
        fun pickColor(adapter: ProgressAdapter, v: Int, view: View): Int {
            val res = view.context.resources
            fun color(id: Int) = ResourcesCompat.getColor(res, id, null)
            // Ranges are inclusive and meet without gaps from 0 to 500: 50 gives range_31_50, 51
            // gives range_51_100, and any negative value or one above 500 falls to range_other.
            return when (v) {
                in 0..30 -> color(R.color.range_0_30)
                in 31..50 -> color(R.color.range_31_50)
                in 51..100 -> color(R.color.range_51_100)
                in 101..200 -> color(R.color.range_101_200)
                in 201..500 -> color(R.color.range_201_500)
                else -> color(R.color.range_other)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.progress, group, false)
        return ProgressHolder(v)
    }

    inner class ProgressHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(o: PriorityItem) {
            val item = o as PriorityItem
            (binding as ProgressBinding).progressImage.setImageResource(item.code)
            (binding as ProgressBinding).itemTitle.text = item.title
            if (loading) {
                when (item.priority) {
                    1 -> showLoading()
                    // A version of -1 or less gets the same result state as other priorities. From
                    // 0 upward, label and colour follow the same ranges as pickColor; for example,
                    // 120 takes the 101..200 label and the range_101_200 colour.
                    2 -> if (item.version <= -1) {
                        showResult(item)
                    } else {
                        (binding as ProgressBinding).progressValue.text = if (item.version < 0) {
                            PackedStrings.unpack(byteArrayOf(), 117)
                        } else when (item.version) {
                            in 0..30 -> PackedStrings.unpack(byteArrayOf(), 118)
                            in 31..50 -> PackedStrings.unpack(byteArrayOf(), 220)
                            in 51..100 -> StringDecoder.decode(byteArrayOf(), 201)
                            in 101..200 -> StringDecoder.decode(byteArrayOf(), 142)
                            in 201..500 -> StringDecoder.decode(byteArrayOf(), 57)
                            else -> PackedStrings.unpack(byteArrayOf(), 61)
                        }
                        (binding as ProgressBinding).progressValue.visibility = View.VISIBLE
                        val color = pickColor(this@ProgressAdapter, item.version, (binding as ProgressBinding).progressValue)
                        (binding as ProgressBinding).progressValue.setTextColor(color)
                        (binding as ProgressBinding).progressValue.background = null
                        (binding as ProgressBinding).progressLoading.visibility = View.GONE
                        (binding as ProgressBinding).progressNinja.text = item.version.toString()
                        // The count shows the raw version in the default count colour, while
                        // showResult colours it range_other.
                        val clr = ResourcesCompat.getColor((binding as ProgressBinding).progressNinja.resources, R.color.count_default,
                            null)
                        (binding as ProgressBinding).progressNinja.setTextColor(clr)
                        (binding as ProgressBinding).progressNinja.visibility = View.VISIBLE
                    }
                    else -> showResult(item)
                }
            } else {
                // With loading off, priority is ignored and every row shows the loading state.
                showLoading()
            }
        }

        /**
         * INVISIBLE keeps the value label's layout space while the loading view shows, unlike the
         * GONE used in the other states. The count text and colour are reset here, but its
         * visibility is left as it was.
         */
        fun showLoading() {
            (binding as ProgressBinding).progressValue.visibility = View.INVISIBLE
            (binding as ProgressBinding).progressLoading.visibility = View.VISIBLE
            (binding as ProgressBinding).progressNinja.text = PackedStrings.unpack(byteArrayOf(), 233)
            val clr = ResourcesCompat.getColor((binding as ProgressBinding).progressNinja.resources, R.color.count_default, null)
            (binding as ProgressBinding).progressNinja.setTextColor(clr)
        }

        /**
         * With loading on, the value label is shown and coloured by pickColor from the version, so
         * -3 gives range_other. With loading off, the label is removed with GONE. In both cases
         * the loading view is hidden and the count is shown in range_other.
         */
        fun showResult(item: PriorityItem) {
            if (loading) {
                (binding as ProgressBinding).progressValue.text = StringDecoder.decode(byteArrayOf(), 44)
                (binding as ProgressBinding).progressValue.visibility = View.VISIBLE
                val color = pickColor(this@ProgressAdapter, item.version, (binding as ProgressBinding).progressValue)
                (binding as ProgressBinding).progressValue.setTextColor(color)
            } else (binding as ProgressBinding).progressValue.visibility = View.GONE
            (binding as ProgressBinding).progressLoading.visibility = View.GONE
            (binding as ProgressBinding).progressNinja.text = StringDecoder.decode(byteArrayOf(), 190)
            val clr = ResourcesCompat.getColor((binding as ProgressBinding).progressNinja.resources, R.color.range_other,
                null)
            (binding as ProgressBinding).progressNinja.setTextColor(clr)
            (binding as ProgressBinding).progressNinja.visibility = View.VISIBLE
        }
    }
}
