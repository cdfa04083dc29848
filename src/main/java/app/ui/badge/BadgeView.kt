/*
 * Builds a tab item view with an icon, a label and a badge that shows either a numeric count or a
 * dot. Each setter stores its value in a field and updates the layout only if the binding exists.
 * onAttachedToWindow inflates the layout, applies TabTextStyle, then replays all stored fields, so
 * setters may be called before the view is attached. A positive count wins over the dot, and each
 * badge setter hides the other indicator.
 */
package app.ui.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import net.client.app.res.R
import androidx.databinding.DataBindingUtil
import core.kit.main.tab.host.item.TabTextStyle
import app.databinding.BadgeLayoutBinding

class BadgeView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BadgeSetter {
    private lateinit var binding: BadgeLayoutBinding
    @DrawableRes
    var mResId: Int = 0
    var mName: CharSequence = ""
    var mBadgeNumber: Int = 0
    var mBadgeShow: Boolean = false
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.p2z, this, true) as BadgeLayoutBinding
        binding.apply {
            TabTextStyle.apply {
                // A negative size keeps the size from the layout.
                if (textSize >= 0.0f) {
                    label.textSize = textSize
                }
                // A zero resource id keeps the layout's own text color.
                if (textColorRes != 0) {
                    label.setTextColor(ContextCompat.getColorStateList(context, textColorRes))
                }
            }
            label.typeface = Typeface.DEFAULT
            icon.setImageResource(mResId)
            label.text = mName
            container.isSelected = isSelected
            // For example, a count of 3 with the dot flag set shows "3" and hides the dot; a count
            // of 0 falls back to the dot flag.
            if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
    override fun setBadge(item: Int) {
        mBadgeNumber = item
        // Before attachment the value is only stored, to be applied when the layout is inflated.
        if (!::binding.isInitialized) return
        val bi: BadgeLayoutBinding = binding
        bi.dot.visibility = View.GONE
        // Zero or a negative count hides the count too, so setBadge(0) leaves no badge showing.
        if (mBadgeNumber > 0) {
            bi.count.visibility = View.VISIBLE
            bi.count.text = mBadgeNumber.toString()
        } else {
            bi.count.visibility = View.GONE
        }
    }
    override fun setBadge(item: Boolean) {
        mBadgeShow = item
        if (!::binding.isInitialized) return
        val bi: BadgeLayoutBinding = binding
        // The count is hidden so that the dot and the count never show together.
        bi.count.visibility = View.GONE
        if (mBadgeShow) {
            bi.dot.visibility = View.VISIBLE
        } else {
            bi.dot.visibility = View.GONE
        }
    }
    fun setImageResource(@DrawableRes resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        val bi: BadgeLayoutBinding = binding
        bi.icon.setImageResource(this.mResId)
    }
    fun setText(text: CharSequence) {
        mName = text
        if (!::binding.isInitialized) return
        val bi: BadgeLayoutBinding = binding
        bi.label.text = mName
    }
}
