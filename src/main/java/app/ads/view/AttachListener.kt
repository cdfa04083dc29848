/*
 * Defers an ad card's child-view event until the watched view is attached to a window, then fires
 * it with the stored parent and views.
 */
package app.ads.view

import android.view.View
import android.view.ViewGroup
import app.ad.holder.AdCardModel

class AttachListener(
    private val attachedView: View,
    private val card: AdCardModel,
    private val parentGroup: ViewGroup,
    private val views: List<View>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Unregistering first makes the event fire only on the first attach.
        attachedView.removeOnAttachStateChangeListener(this)
        card.childViews?.onEvent(parentGroup, views)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
