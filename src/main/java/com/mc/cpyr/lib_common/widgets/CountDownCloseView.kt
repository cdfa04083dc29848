/*
 * Shows a countdown text and a close icon, and the view stays disabled while a timer runs. The
 * duration comes from the view's XML attribute and defaults to 3 seconds. The timer is built and
 * started in init with one-second ticks, and cancelTimer stops it and drops the reference.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.client.shell.app.R

import support.text.StringDecoder

import app.ads.logging.AdLogger
import app.ui.cash.widget.CloseCountdownTimer

class CountDownCloseView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    lateinit var countText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView

    var seconds = 3
    private var timer: CountDownTimer? = null

    init {
        val inflateView = View.inflate(context, R.layout.count_down_close_view, this)

        countText = inflateView.findViewById<AppCompatTextView>(R.id.count_text)!!
        closeIcon = inflateView.findViewById<AppCompatImageView>(R.id.close_icon)!!

        context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView).apply {
            seconds = getInteger(0, 3)
        }.recycle()

        //不可点击
        isEnabled = false
        // Seconds is already read at this point, so 5 gives 5000 ms in total, and changing seconds
        // later does not affect the running timer.
        timer = CloseCountdownTimer(
            this,
            seconds.toLong() * 1000,
            1000
        )
        timer!!.start()
    }

    /**
     * Builds a new logger on each access.
     */
    val log
        get() = AdLogger.create(StringDecoder.decode(byteArrayOf(), 114))

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
