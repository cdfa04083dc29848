/*
 * Builds a native ad view from an AdCardModel. A subclass inflates the layout and exposes optional
 * slot views, and createView fills each slot that exists, collecting those slots as clickable
 * views. The collected list goes to the model's childViews handler once the parent is attached to
 * a window: immediately if it already is, otherwise through an AttachListener.
 */
package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.holder.AdCardModel
import app.glide.listener.ImageRequestBuilder as ImageLoader

abstract class NativeAdRenderer : ViewFactory {
    /**
     * Runs before any slot getter is queried in createView.
     */
    abstract fun inflateLayout(context: Context, parent: ViewGroup, model: AdCardModel): View

    open fun getHeadlineView(): TextView? = null
    open fun getBodyView(): TextView? = null
    open fun getCallToActionView(): TextView? = null
    open fun getIconView(): ImageView? = null
    open fun getMediaContainer(): ViewGroup? = null
    open fun getImageView(): ImageView? = null
    open fun getClickableView(): View? = null

    override fun createView(context: Context, parent: ViewGroup, model: AdCardModel): View {
        val view = inflateLayout(context, parent, model)
        val clickableViews = mutableListOf<View>()

        getMediaContainer()?.let { container ->
            clickableViews.add(container)
            // Clears the slot and detaches the model's container from its previous parent, since a
            // view may have only one parent and addView would otherwise throw.
            container.removeAllViews()
            (model.container.parent as? ViewGroup)?.removeAllViews()
            container.addView(model.container)
        }

        getHeadlineView()?.let { headline ->
            clickableViews.add(headline)
            headline.text = model.headline
        }

        getBodyView()?.let { body ->
            clickableViews.add(body)
            body.text = model.caption
        }

        getCallToActionView()?.let { cta ->
            clickableViews.add(cta)
            cta.text = model.iconUrl
        }

        getIconView()?.let { icon ->
            clickableViews.add(icon)
            ImageLoader.getInstance().onResourceReady(icon, model.linkUrl, 0, 0, 0, 0)
        }

        getImageView()?.let { image ->
            clickableViews.add(image)
            // Recycled bitmaps cannot be drawn, so they are skipped, and the image view then keeps
            // its previous visibility.
            model.image?.takeIf { !it.isRecycled }?.let {
                image.visibility = View.VISIBLE
                image.setImageBitmap(it)
            }
        }

        // A click listener is set only when the subclass supplies a clickable view.
        getClickableView()?.setOnClickListener(AdClickListener(model))

        // Attached parents get the event now; otherwise the listener fires it on attach with the
        // same parent and list.
        if (parent.isAttachedToWindow) {
            model.childViews?.onEvent(parent, clickableViews)
        } else {
            parent.addOnAttachStateChangeListener(AttachListener(parent, model, parent, clickableViews))
        }

        return view
    }
}
