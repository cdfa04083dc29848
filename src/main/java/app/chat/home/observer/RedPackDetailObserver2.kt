/*
 * Reacts to an observed value, cast to a nullable Boolean, on the red packet detail screen. When
 * BuilderStringDecoder.matches accepts the value, it attaches an animation over the binding's
 * layout and count text, with offsets given in dp. Otherwise it only detaches the current view.
 */
package app.chat.home.observer

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.cache.util.DensityUtil
import app.strings.builder.core.BuilderStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackDetailObserver2<T>(val fragment: RedPackDetailFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val shown = value as Boolean?
        if (BuilderStringDecoder.matches(byteArrayOf(), 201, shown)) {
            // The previous rootView is detached before attachAnimation's result replaces it.
            fragment.repository.detachView(fragment.rootView)
            val repository = fragment.repository
            val layout: ConstraintLayout = fragment.binding.layout
            val countText: TextView = fragment.binding.countText
            fragment.rootView = repository.attachAnimation(layout, countText,
                DensityUtil.dpToPx(-30.0f),
                DensityUtil.dpToPx(10.0f),
                DensityUtil.dpToPx(50.0f))
        } else {
            fragment.repository.detachView(fragment.rootView)
        }
    }
}
