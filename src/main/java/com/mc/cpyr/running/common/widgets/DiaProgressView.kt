/*
 * Draws a circular progress gauge as a ring of short radial strokes, with a leading run of them
 * recolored along a start-to-end color gradient and an optional triangular marker beside the last
 * lit stroke. The constructor reads the stroke count, colors, inner-radius ratio and marker flag
 * from styled attributes. onMeasure fixes the drawing size. setProgress animates a value on a 0 to
 * 10000 scale, turns each animated step into a count of lit strokes, and invalidates so onDraw
 * repaints. onDraw paints every stroke in the base color first, then overpaints the lit ones in
 * the same positions.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.ui.attrs.AttrIds
import app.ui.listeners.AnimatedValueListener
import app.ui.listeners.AnimatorStateListener
import net.running.app.main.R
import kotlin.math.roundToInt
import support.text.StringDecoder

class DiaProgressView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    /**
     * Diameter in pixels, set in onMeasure; onDraw uses half of it as both the center offset and
     * the radius for stroke positions.
     */
    private var size = 0
    /**
     * Last value committed when an animation ends; setProgress animates from it.
     */
    private var progress = 0
    /**
     * Number of leading strokes drawn in gradient color, recomputed on each animation step in
     * setProgress.
     */
    private var activeCount = 0
    private val dotPaint = Paint()
    private val markerPaint = Paint()
    private val markerPath = Path()

    private val tag = DiaProgressView::class.java.simpleName

    /**
     * Progress scale: 10000 lights every stroke.
     */
    private val maxProgress = 10000f
    private var totalDots = 0

    private var showMarker = false

    private var startColor: Int = 0
    private var endColor: Int = 0
    private var markerColor: Int = 0
    private var dotColor: Int = 0
    /**
     * Inner end of each stroke as a fraction of the radius; the outer end is fixed at 0.85, so the
     * default 0.78 gives short strokes.
     */
    private var fillRatio = 0f

    init {
        val attrArray =
            context.obtainStyledAttributes(attrs, AttrIds.cardAttrs)
        // Defaults are 41 strokes and no marker, and every color falls back to the same resource
        // color.
        totalDots = attrArray.getInt(2, 41)
        showMarker = attrArray.getBoolean(6, false)
        startColor =
            attrArray.getColor(5, ContextCompat.getColor(context, R.color.dia_progress_default))
        endColor =
            attrArray.getColor(1, ContextCompat.getColor(context, R.color.dia_progress_default))
        markerColor = attrArray
            .getColor(4, ContextCompat.getColor(context, R.color.dia_progress_default))
        dotColor =
            attrArray.getColor(0, ContextCompat.getColor(context, R.color.dia_progress_default))
        fillRatio = attrArray.getFloat(3, 0.78f)
        attrArray.recycle()
        dotPaint.also {
            it.color = dotColor
            it.strokeCap = Paint.Cap.ROUND
            it.style = Paint.Style.FILL
            // Round caps at 10px width give each short line rounded ends.
            it.strokeWidth = 10f
            it.isAntiAlias = true
        }
        markerPaint.also {
            it.color = markerColor
            it.style = Paint.Style.FILL
            it.strokeWidth = 5f
            it.isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            var arcSpan = 6f
            var halfSize = size / 2f

            // Background dots: start at 60 degrees, one dot every arcSpan degrees
            val translateCount = canvas.save()
            // Moving the origin to the center lets each stroke be drawn along the y axis and
            // placed by rotation; restoreToCount in the finally blocks undoes both transforms
            // before the next pass.
            canvas.translate(halfSize, halfSize)
            try {
                val rotateCount = canvas.save()
                // Rotating 60 degrees clockwise moves the first stroke from straight down to the
                // lower left; at 6 degrees per stroke the default 41 strokes span 240 degrees and
                // end at 300 degrees, lower right, leaving the bottom open.
                canvas.rotate(300 / 5f, 0f, 0f)
                try {
                    for (it in 0..<totalDots) {
                        // This is reset on every stroke because the active pass leaves dotPaint
                        // holding the last gradient color from the previous draw.
                        dotPaint.color = dotColor
                        canvas.drawLine(0f, halfSize * fillRatio, 0f, halfSize * 0.85f, dotPaint)
                        canvas.rotate(arcSpan)
                    }
                } finally {
                    canvas.restoreToCount(rotateCount)
                }
            } finally {
                canvas.restoreToCount(translateCount)
            }

            // Uses the same geometry as the background pass, so each lit stroke lands exactly on
            // its background stroke.
            arcSpan = 6f
            halfSize = size / 2f

            // Active dots, colored on a gradient from startColor to endColor
            val activeTranslateCount = canvas.save()
            canvas.translate(halfSize, halfSize)
            try {
                val activeRotateCount = canvas.save()
                canvas.rotate(300 / 5f, 0f, 0f)
                try {
                    for (it in 0..<activeCount) {
                        val startRed = Color.red(startColor)
                        val endRed = Color.red(endColor)
                        val startGreen = Color.green(startColor)
                        val endGreen = Color.green(endColor)
                        val startBlue = Color.blue(startColor)
                        val endBlue = Color.blue(endColor)
                        // The ratio runs from 0 up to (totalDots-1)/totalDots, so with 41 strokes
                        // index 20 gets about 0.49, and even a full ring never quite reaches
                        // endColor.
                        val ratio = it / totalDots.toFloat()
                        val red = startRed + (endRed - startRed) * ratio
                        val green = startGreen + (endGreen - startGreen) * ratio
                        val blue = startBlue + (endBlue - startBlue) * ratio
                        val color = floatArrayOf(red, green, blue)
                        // Alpha is forced to 255, so any alpha in startColor or endColor is
                        // ignored.
                        dotPaint.setARGB(255, color[0].toInt(), color[1].toInt(), color[2].toInt())
                        canvas.drawLine(0f, halfSize * fillRatio, 0f, halfSize * 0.85f, dotPaint)
                        // The marker is drawn only at the last lit stroke, as a 20px-wide triangle
                        // pointing inward, with its tip at 0.9 of the radius and its base at 0.95,
                        // just outside the strokes' 0.85 end.
                        if (showMarker && it == activeCount - 1) {
                            markerPath.reset()
                            markerPath.moveTo(0f, halfSize * 0.9f)
                            markerPath.lineTo(10f, halfSize * 0.95f)
                            markerPath.lineTo(-10f, halfSize * 0.95f)
                            markerPath.close()
                            canvas.drawPath(markerPath, markerPaint)
                        }
                        canvas.rotate(arcSpan)
                    }
                } finally {
                    canvas.restoreToCount(activeRotateCount)
                }
            } finally {
                canvas.restoreToCount(activeTranslateCount)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Wrap-content in both directions gives a square 60% of the available width, so 500px
        // yields 300x300. Otherwise size follows the width and the height is taken as given, so in
        // a taller view the gauge sits at the top.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            size = (widthSpecSize * 0.6).toInt()
            setMeasuredDimension(size, size)
        } else {
            size = widthSpecSize
            setMeasuredDimension(widthSpecSize, heightSpecSize)
        }
    }

    fun setProgress(progress: Int) {
        // The animation starts from the last committed value, not the one currently shown, because
        // progress changes only in onEnd.
        val start = this.progress
        val end = progress

        // Maps an animated value to lit strokes, for example 5000 / 10000 * 41 = 20.5, which
        // rounds to 21, then invalidates to trigger onDraw.
        val update: (Int) -> Unit = { value: Int ->
            activeCount = (value / maxProgress * totalDots).roundToInt()
            Log.d(tag, StringDecoder.decode(byteArrayOf(), 27) + value / maxProgress * 41)
            invalidate()
        }
        // Commits the target so the next call animates from here.
        val onEnd: () -> Unit = { this.progress = progress }

        ValueAnimator.ofInt(start, end).also {
            it.duration = 1000
            it.interpolator = DecelerateInterpolator()
            // Both listeners receive the same update and end callbacks.
            it.addUpdateListener(AnimatedValueListener(update, onEnd))
            it.addListener(AnimatorStateListener(update, onEnd))
        }.start()
    }
}
