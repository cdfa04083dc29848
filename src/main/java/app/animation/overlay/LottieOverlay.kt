/*
 * Builds a looping or one-shot Lottie view, adds it to an overlay container and positions it
 * against another view's window location. Callers keep the returned view and later show or detach
 * it. The asset folder, animation file and repeat flag are mutable fields that are read each time
 * a view is attached.
 */
package app.animation.overlay

import android.view.View
import android.view.ViewGroup
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import support.text.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import oO0OOo0O.OoOOO00.oOooOoO

// Helper for overlaying Lottie on top of an Action View.
class LottieOverlay(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 87),
    var animationFile: String = oOooOoO.oo0oOO(byteArrayOf(), 81),
    var repeat: Boolean = true,
) {
    /**
     * pHeight is in dp and sets the side of a square view in px. The view's left edge sits at
     * actionView's horizontal centre, and the view is centred vertically on actionView. Both
     * positions are measured relative to overlayRoot in window coordinates and then shifted by the
     * px offsets.
     */
    fun attachAnimation(overlayRoot: ViewGroup, actionView: View, offsetX: Int, offsetY: Int, pHeight: Float): View {
        val rootLocation = IntArray(2)
        val actionLocation = IntArray(2)
        overlayRoot.getLocationInWindow(rootLocation)
        actionView.getLocationInWindow(actionLocation)

        val lottieView = LottieAnimationView(overlayRoot.context)
        lottieView.setImageAssetsFolder(imageFolder)
        lottieView.setAnimation(animationFile)
        if (repeat) lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()

        // dp to px with the application's display density, rounded
        val size = (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * pHeight + 0.5f).toInt()

        // Example: root at x 0, actionView at x 200 and 100 px wide, offsetX 10 gives a left edge
        // at 260.
        val targetX = (actionLocation[0] - rootLocation[0]) + (actionView.width / 2) + offsetX
        // Example: actionView 100 px tall and size 60 px with offsetY 0 puts the top 20 px below
        // actionView's top.
        val targetY = (actionLocation[1] - rootLocation[1]) + ((actionView.height - size) / 2) + offsetY

        lottieView.x = targetX.toFloat()
        lottieView.y = targetY.toFloat()

        val lp = ViewGroup.LayoutParams(size, size)
        overlayRoot.addView(lottieView, lp)
        return lottieView
    }

    /**
     * Treats pHeight as px and divides it by the overlay's density to get dp, so the Float
     * overload turns it back into roughly the same px size.
     */
    fun attachAnimation(overlayRoot: ViewGroup, actionView: View, offsetX: Int, offsetY: Int, pHeight: Int): View =
        attachAnimation(overlayRoot, actionView, offsetX, offsetY, pHeight / overlayRoot.resources.displayMetrics.density)

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /**
     * Null views and views whose parent is not a ViewGroup are left as they are.
     */
    fun detachView(view: View?) {
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
