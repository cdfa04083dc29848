/*
 * Bar view whose setProgress stores a percentage clamped to 0–100 plus a fill colour, and whose
 * onDraw fills that share of the height from the bottom.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/** 竖向进度条：从底部向上按百分比填充 */
class VerticalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var progress = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setProgress(progress: Int, colorRes: Int) {
        this.progress = progress.coerceIn(0, 100)
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At height 200 and progress 30, top = 200 - 60 = 140, so the lowest 60 px are filled; a
        // value of 150 was already clamped to 100.
        val top = height - height * progress / 100f
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), paint)
    }
}
