/*
 * Hands back an ad card's own container as the view, ignoring context and parent, after detaching
 * it from any current parent, since a view still attached elsewhere cannot be added again.
 */
package lib.service

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.holder.AdCardModel
import app.ads.view.ViewFactory

class ServiceObject : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, model: AdCardModel): View {
        (model.container.parent as? ViewGroup)?.removeView(model.container)
        return model.container
    }
}
