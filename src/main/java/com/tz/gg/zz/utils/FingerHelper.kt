/*
 * Places a Lottie animation over an anchor view inside a parent ViewGroup, positioned using both
 * views' window coordinates. The helper holds the asset folder, animation name and repeat flag,
 * plus the view it last created. It registers itself with the owner's lifecycle when constructed,
 * so that view's animation is cancelled on ON_DESTROY. attachAnimation builds, plays, positions
 * and adds the view and stores it on the helper. removeFromParent detaches a view from its parent.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageAssetsFolder: String,
    var animationName: String,
    var repeat: Boolean, val owner: LifecycleOwner
) : LifecycleObserver {

    init {
        // Registration happens at construction, so clearAnim fires when the owner is destroyed
        // without any further call.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Each attachAnimation call replaces this, so only the most recently attached view is
     * cancelled on destroy.
     */
    var animationView: LottieAnimationView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    companion object {
        fun attachAnimation(
            helper: FingerHelper,
            group: ViewGroup,
            anchorView: View,
            intervalX: Int = 0,
            intervalY: Int = 0,
            size: Float = 60f
        ): View {
            val displayMetrics = Resources.getSystem().displayMetrics
            var location = IntArray(2)
            group.getLocationInWindow(location)
            val startPoint = location

            // A new array is allocated so the group's coordinates kept in startPoint are not
            // overwritten.
            location = IntArray(2)
            anchorView.getLocationInWindow(location)
            val destinationPoint = location

            val context = group.context

            helper.animationView = LottieAnimationView(context).apply {
                imageAssetsFolder = helper.imageAssetsFolder
                setAnimation(helper.animationName)
                if (helper.repeat) {
                    repeatCount = LottieDrawable.INFINITE
                }
                playAnimation()
            }

            // Converts size from dp to pixels, rounding to nearest: 60 at density 2.75 gives
            // 165.5, truncated to 165.
            val animationW = (size * displayMetrics.density + 0.5f).toInt()
            val animationH = (size * displayMetrics.density + 0.5f).toInt()

            // The window-coordinate difference places the view in the group's coordinates. The
            // left edge goes to the anchor's horizontal centre, and the view is centred
            // vertically. Example: the group is at y=100 and the anchor at y=500 with height 100,
            // with animationH 165. Then y = 400 + (-65)/2 = 400 - 32 = 368.
            helper.animationView?.let { view ->
                view.x =
                    destinationPoint[0] - startPoint[0] + anchorView.width / 2 + intervalX.toFloat()
                view.y =
                    destinationPoint[1] - startPoint[1] + (anchorView.height - animationH) / 2 + intervalY.toFloat()

                group.addView(view, ViewGroup.LayoutParams(animationW, animationH))
            }

            return helper.animationView!!
        }
    }

    /**
     * Passes scale as the dp size, with no offsets.
     */
    fun attachAnimation(group: ViewGroup, anchorView: View, scale: Float): View =
        attachAnimation(this, group, anchorView, 0, 0, scale)

    /**
     * Does nothing when view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        val parent = view?.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }
}
