/*
 * Places a Lottie animation over a target view inside a container. The constructor fields pick the
 * asset folder, the animation and whether it loops. showOverlay builds and starts the view, works
 * out its position in container coordinates from both views' window locations, adds it and returns
 * it. The caller keeps that view and passes it to removeView later.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import support.text.StringDecoder

/**
 * 类 LottieOverlay
 *
 */
class LottieOverlay(
    var imageAssetsFolder: String = StringDecoder.decode(byteArrayOf(), 155),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 220),
    var repeat: Boolean = true
) {
    fun showOverlay(
        container: ViewGroup, targetView: View,
        offsetX: Int = 0, offsetY: Int = 0,
        sizeDp: Float = 60f, // 动画 View 的宽高
    ): View {
        val containerLoc = IntArray(2)
        val targetViewLoc = IntArray(2)
        container.getLocationInWindow(containerLoc)
        targetView.getLocationInWindow(targetViewLoc)
        val context = container.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(this@LottieOverlay.imageAssetsFolder)
            setAnimation(this@LottieOverlay.animationName)
            if (this@LottieOverlay.repeat) {
                repeatCount = ValueAnimator.INFINITE
            }
            playAnimation()
        }
        val width = dpToPx(sizeDp).toInt()
        val height = dpToPx(sizeDp).toInt()
        // The left edge sits at the target's horizontal center, not centered on it: target at
        // window x 300 and width 100, container at x 20, offset 0 gives 300 - 20 + 50 = 330.
        lottieView.x = ((targetViewLoc[0].toFloat() - containerLoc[0])
                + targetView.width / 2 + offsetX)
        // Vertically the overlay is centered on the target, since half the height difference is
        // added before offsetY.
        lottieView.y = ((targetViewLoc[1].toFloat() - containerLoc[1])
                + (targetView.height - height) / 2 + offsetY)
        container.addView(
            lottieView,
            ViewGroup.LayoutParams(width, height)
        )
        return lottieView
    }

    /**
     * Does nothing when the view is null or has no ViewGroup parent.
     */
    fun removeView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
