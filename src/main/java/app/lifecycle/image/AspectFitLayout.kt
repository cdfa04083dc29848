package app.lifecycle.image

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * This is a container that lays out its first child at a fixed content size and scales it
 * to fit the available width.
 *
 * The content size is only applied when [layoutMode] is 4 and both content dimensions are set.
 */
class AspectFitLayout( context: Context ) : FrameLayout( context ) {

    /** The layout mode; the content size is applied only in mode 4 */
    @get:JvmName("getFitLayoutMode") @set:JvmName("setFitLayoutMode")
    var layoutMode: Int = 0

    fun isContentSizeSet(): Boolean =
        (layoutMode == 4) && (contentWidth > 0) && (contentHeight > 0)

    /** The width of the content */
    var contentWidth: Int = 0

    /** The height of the content */
    var contentHeight: Int = 0

    /** The scale factor to use to scale the content */
    var scale: Float = 1.0f

    override fun onMeasure( widthMeasureSpec: Int, heightMeasureSpec: Int ) {
        if ( isContentSizeSet() ) {
            // Scale the content to the available width and size the view to match
            var child: View? = getChildAt( 0 )
            val parentW = View.getDefaultSize( suggestedMinimumWidth, widthMeasureSpec )
            scale = (parentW - (paddingStart + paddingEnd)).toFloat() / contentWidth
            val topH = (scale * contentHeight).toInt() + paddingTop
            setMeasuredDimension( parentW, topH + paddingBottom )
            if ( child != null ) {
                child.measure(
                    MeasureSpec.makeMeasureSpec( contentWidth, MeasureSpec.EXACTLY ),
                    MeasureSpec.makeMeasureSpec( contentHeight, MeasureSpec.EXACTLY )
                )
            }
        } else {
            super.onMeasure( widthMeasureSpec, heightMeasureSpec )
        }
    }

    override fun onLayout( changed: Boolean, l: Int, t: Int, r: Int, b: Int ) {
        if ( isContentSizeSet() ) {
            // Center the full-size child in the inner area and apply the scale
            val child: View? = getChildAt( 0 )
            if ( child != null ) {
                // The full area of the view
                val parentW = r - l
                val parentH = b - t

                // The inner area of the view minus the padding
                val centerW = parentW - (paddingStart + paddingEnd)
                val centerH = parentH - (paddingTop + paddingBottom)

                // Offsets to position the image using the child's full size
                val dx = (contentWidth - centerW) / 2
                val dy = (contentHeight - centerH) / 2

                // Calculate the child's bounds from the offsets and the operating
                // width and height.
                val startRow = paddingStart + (-dx)
                val endRow = (paddingStart + dx) + parentW - (paddingStart + paddingEnd)
                val top = (paddingTop + (-dy))
                val bottom = (paddingTop + dy) + parentH - (paddingTop + paddingBottom)
                child.scaleX = scale
                child.scaleY = scale
                child.layout( startRow, top, endRow, bottom )
            }
        } else {
            super.onLayout( changed, l, t, r, b )
        }
    }
}
