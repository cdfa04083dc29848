/*
 * Shows a title and a gold amount in one text color taken from XML, and animates the amount when
 * gold is added. setGoldNum tweens the shown number from the shared gauge value toward its new
 * total when a lifecycle owner is found. It then adds the amount to that gauge in every case.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import net.client.shell.app.R

import app.ads.logging.AdLogger
import app.animation.lifecycle.ValueAnimatorTween
import app.ui.cash.widget.GoldObserveLambda
import app.award.impl.GaugeController
import view.ktx.text.props.textColor

class MySelfGoldView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    var color = Color.TRANSPARENT

    init {
        val inflateView = View.inflate(context, R.layout.myself_gold_view, this)

        myselfTitle = inflateView.findViewById<AppCompatTextView>(R.id.myself_title)!!
        myselfGold = inflateView.findViewById<AppCompatTextView>(R.id.myself_gold)!!

        // Transparent is used when the attribute is absent.
        context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView).apply {
            color = getColor(0, Color.TRANSPARENT)
        }.recycle()

        myselfTitle.textColor = color
        myselfGold.textColor = color
    }

    private val log
        get() = AdLogger.create(MySelfGoldView::class.java.simpleName)

    /**
     * The start value is read before addValue. With 200 held and 30 added, the text runs from 200
     * to 230 over 1000 ms and the gauge then holds 230. Without a lifecycle owner, only the gauge
     * changes.
     */
    fun setGoldNum(goldNum: Float) {
        val activityView = findViewTreeLifecycleOwner()
        if (activityView != null) {
            val tween = ValueAnimatorTween(
                activityView,
                GoldObserveLambda(activityView, this, goldNum)
            )
            val curGold = GaugeController.ensureModel().getValue()
            tween.start(myselfGold, 1000, curGold, curGold + goldNum)
        }
        //更新金币
        GaugeController.ensureModel().addValue(goldNum)
    }

}
