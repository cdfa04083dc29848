/*
 * Shows a data-bound progress layout that animates a slider from zero up to a money amount and
 * shows the rest of a maximum as formatted text. Setting mMoney drives mProgress through a
 * one-second animator. Setting mMax fills sMAX and mMaxProgress from the current mMoney. The
 * layout is inflated in init, and a mode is read from XML attributes.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import net.client.shell.app.R

import com.base.common.lib.databinding.CashProgressBinding
import app.award.impl.GaugeController
import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder

class CashProgressLayout(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet, 0) {

    private companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 184)
    }

    val binding: CashProgressBinding

    /**
     * Publishes the whole-number part at once, ends any running animation, then animates mProgress
     * upward from 0. For example, 50.7 animates 0 to 50 over 1000 ms and slows near the end, while
     * 0 or less starts no animation.
     */
    var mMoney = 0f
        set(value) {
            field = value
            mProgress.set(field.toInt())
            val moneyInt = mMoney.toInt()

            animator?.end()

            if (moneyInt > 0) {
                animator = ValueAnimator.ofInt(0, moneyInt)
                animator?.apply {
                    this.duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener {
                        //更新滑块
                        mProgress.set(it.animatedValue as Int)
                    }
                    start()
                }
            }
        }

    /**
     * Reads the current mMoney, so set mMoney first. With value 100 and mMoney 20, the text
     * formats 80 and mMaxProgress becomes 70.
     */
    var mMax = 100
        set(value) {
            //维护数字文本
            val max = value

            val moneyStr = StringBuilder().apply {
                BuilderStringDecoder.appendDecoded(
                    byteArrayOf(),
                    203,
                    this,
                    GaugeController.ensureModel().formatValue(max - mMoney)
                )
                append(TextDecoder.decode(byteArrayOf(), 150))
            }.toString()
            sMAX.set(moneyStr)

            //维护最大值
            mMaxProgress.set(max - 30)
        }

    var mMode: ObservableField<Int> = ObservableField(0)
    var mProgress = ObservableField(0)
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    var sMAX = ObservableField<String>()

    /**
     * Kept so the next mMoney change can end it before replacing it.
     */
    private var animator: ValueAnimator? = null

    init {
        @Suppress("Recycle")
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cash_progress, this, true)
        binding.bindTo(this)

        // A failed attribute read is printed and ignored, which leaves mMode at 0, and the array
        // is recycled in every case.
        var typedArray: TypedArray? = null
        try {
            typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.CashProgressLayout)
            mMode.set(typedArray.getInt(0, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

}
