/*
 * Arc-shaped progress gauge that onMeasure forces to be square. Attributes read once in init set
 * the angles, the colours and the stroke divisor, and onSizeChanged rebuilds a vertical gradient.
 * Each draw paints a full track arc in progressColor, then overlays a partial arc in solidColor or
 * the gradient. The overlay's length is scaled by the percentage that setPercentage stores before
 * it requests a redraw.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.ui.attrs.AttrIds
import net.candroidnfq.rkcctssonar.ixk.R

/**
 * Describe: 计步弧形Progress控件
 */
class WalkArcProgressView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    private val defaultStrokeWidth = 8
    /**
     * Angles are in degrees clockwise from 3 o'clock, as Canvas.drawArc takes them. The defaults
     * start at 150° and span 240°, leaving a 120° gap at the bottom.
     */
    private var startAngle = 150f

    private var sweepAngle = 240f
    private var useGradient: Boolean
    private var solidColor: Int
    private var progressColor: Int
    private var strokeDivisor: Int
    private var gradientStartColor: Int
    private var gradientEndColor: Int
    private var arcPaint: Paint? = null
    private var arcBounds: RectF? = null
    private var gradient: LinearGradient? = null

    //百分比
    private var percentage = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, AttrIds.walkArcProgressView)
        startAngle = a.getFloat(
            6, startAngle
        )
        sweepAngle = a.getFloat(
            1, sweepAngle
        )

        progressColor = a.getColor(
            0,
            ContextCompat.getColor(context, R.color.sh9)
        )
        solidColor = a.getColor(
            4, ContextCompat.getColor(
                context, com.qq.e.R.color.white
            )
        )
        // Not a width: the stroke is half the view width divided by this value, so the default 8
        // on a 400 px view gives 200 / 8 = 25 px.
        strokeDivisor = a.getInt(5, defaultStrokeWidth)
        useGradient = a.getBoolean(3, false)
        gradientStartColor = a.getColor(
            7, ContextCompat.getColor(
                context, com.qq.e.R.color.white
            )
        )
        gradientEndColor = a.getColor(
            2, ContextCompat.getColor(
                context, com.qq.e.R.color.white
            )
        )
        a.recycle()
        arcPaint = Paint().apply {
            style = Paint.Style.STROKE
        }
        arcPaint?.strokeCap = Paint.Cap.ROUND
        arcPaint?.isAntiAlias = true

    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (arcPaint == null) return
        val size = width / 2

        //圆弧默认的分线
        val strokeWidth = size / strokeDivisor
        // Clears the shader left on the shared paint by the previous draw, so the track arc uses
        // plain progressColor.
        arcPaint?.shader = null
        arcPaint?.strokeWidth = strokeWidth.toFloat()
        arcPaint?.color = progressColor
        val width = width
        val pBottom = height / 2
        val height = height
        // Built on the first draw and reused afterwards. It is inset by half the stroke so the
        // stroke stays inside the view: a 25 px stroke gives RectF(12, 12, 388, 388) on a 400 px
        // view, because of integer halving.
        if (arcBounds == null) {
            arcBounds = RectF(
                (strokeWidth / 2).toFloat(),
                (strokeWidth / 2).toFloat(),
                (size * 2 - strokeWidth / 2).toFloat(),
                (size * 2 - strokeWidth / 2).toFloat()
            )
        }
        arcBounds?.let {
            canvas?.drawArc(
                it,
                startAngle,
                sweepAngle,
                false,
                arcPaint!!
            )
        }
        if (useGradient) {
            arcPaint?.shader = gradient
        } else {
            arcPaint?.color = solidColor
        }
        // Percentage is on a 0–100 scale: with a sweep of 240 and a percentage of 50, the overlay
        // spans 120°.
        val dynamicSweepAngle = (sweepAngle / 100f) * percentage
        arcBounds?.let {
            canvas?.drawArc(
                it,
                startAngle,
                dynamicSweepAngle,
                false,
                arcPaint!!
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the measured width for both sides, so the arc's square bounds fit inside the view.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs vertically from top to bottom at x = width, so the colour changes with
        // height only.
        gradient = LinearGradient(
            width.toFloat(),
            0f,
            width.toFloat(),
            height.toFloat(),
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )
    }

    /**
     * 设置 百分比参数
     * @param percentage Float
     */
    @Keep
    fun setPercentage(percentage: Float) {
        // @Keep stops code shrinking from removing or renaming this setter. invalidate then
        // schedules draw, which recomputes the overlay sweep from the stored value.
        this.percentage = percentage
        invalidate()
    }
}
