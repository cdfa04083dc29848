package app.lifecycle.image

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.glide.listener.ImageRequestBuilder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * This is an image view that can load an image from a URL.
 * The load is started on layout, sized from the view's current dimensions.
 */
class UrlImageView( context: Context ) : AppCompatImageView( context ) {
    /**
     * The image URL to load will call the [requestLayout] method if the URL has changed
     */
    var imageUrl: String = ""
        set( url ) {
            if ( url != field ) {
                field = url
                loadPending.set( false )
                requestLayout()
            }
        }

    /** Thread safe flag, set once the load for the current URL has been started */
    private val loadPending: AtomicBoolean = AtomicBoolean( false )

    /**
     * Get the size of the view and if still needed load the image.
     * @param changed True if the size has changed.
     * @param left The left side of the view.
     * @param top The top of the view.
     * @param right The right side of the view.
     * @param bottom The bottom of the view.
     */
    override fun onLayout( changed: Boolean, left: Int, top: Int, right: Int, bottom: Int ) {
        super.onLayout( changed, left, top, right, bottom )
        val myWidth = right - left
        val myHeight = bottom - top
        if ( (imageUrl.isNotEmpty()) && loadPending.compareAndSet( false, true ) ) {
            if ( (myWidth <= 0) && (myHeight <= 0) ) {
                // No size yet, fall back to a 360x640 dp request
                val w = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val h = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageRequestBuilder.getInstance().loadInto( this, imageUrl, 0, w, h )
            } else {
                val size: Int = max( myWidth, myHeight )
                ImageRequestBuilder.getInstance().loadInto( this, imageUrl, 0, size, size )
            }
        }
    }
}
