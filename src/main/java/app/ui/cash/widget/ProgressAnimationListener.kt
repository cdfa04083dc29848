/*
 * Moves the money label along a two-part progress bar as an animator runs. Each Int value is
 * stored in the layout's progress, turned into an x position across the bars, and applied as the
 * label's start margin.
 */
package app.ui.cash.widget

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimationListener(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        layout.mProgress.set(progress)
        val location = IntArray(2)
        layout.binding.progressBar.getLocationInWindow(location)
        // values up to 30 fill the first bar, the rest fill the second one
        val targetX = if (progress <= 30) {
            val width = layout.binding.progressBar.width.toFloat()
            val max = layout.binding.progressBar.max
            (width/ max * progress).toInt()
        } else {
            val progressWidth = layout.binding.progressBar.width
            val maxWidth = layout.binding.maxBar.width.toFloat()
            val maxExtra = layout.binding.maxBar.max
            progressWidth + (maxWidth/ maxExtra * (progress - 30)).toInt()
        }
        val count = location[0] + targetX
        // Subtracts half the label's width so the label is centred on that point.
        val marginX = count - layout.binding.moneyText.width / 2
        layout.binding.moneyText.layoutParams?.let {
            // Params that are not ConstraintLayout params leave the label where it is.
            val layoutParams = it as? ConstraintLayout.LayoutParams ?: return
            layoutParams.marginStart = marginX
            layout.binding.moneyText.layoutParams = layoutParams
        }
    }
}
