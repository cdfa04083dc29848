/*
 * Draws a walking card whose layout is inflated into this RelativeLayout by data binding, and
 * callers drive it through the DrawLayoutUtils methods it overrides. Each count animation runs for
 * one second and starts from whatever number its TextView shows, so the text itself is the state
 * between calls. lastPercent holds the progress bar's last target. When the coin animation ends it
 * chains into the wallet animation with the current balance, and showSuspension gives fixed click
 * areas to the shared WalkClickHandler instances.
 */
package app.ui.factory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.databinding.DataBindingUtil
import app.ui.walk.widget.databinding.AdViewModel
import app.ui.walk.contract.card.DrawLayoutUtils
import app.reward.dialog2.TaskItem as DailyTaskItem
import app.ui.adapter2.TaskAdapter
import app.countdown.anim.BounceAnimator
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.ui.common.TextFormat
import com.bumptech.glide.Glide
import app.listener.base.item.click.task.OnTaskClickListener

class WalkCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), DrawLayoutUtils {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view during
     * construction.
     */
    private val binding: AdViewModel =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_walk_card, this, true)

    /**
     * Created on first use, so setTaskClickListener and setDailyTask share one adapter whichever
     * runs first.
     */
    private val dayTaskAdapter by lazy {
        TaskAdapter()
    }

    /**
     * Holds the target of the previous animateProgress call, which becomes the next animation's
     * start value; it is zero until the first call.
     */
    private var lastPercent = 0f

    override fun getChildRootView(): RelativeLayout {
        return binding.walkInc.walkRootLyt
    }

    override fun showSuspension() {
        BounceAnimator.bounce(binding.suspensionContainer, binding.rootLyt, 100)

        Glide.with(context).load(R.drawable.walk_card_bg).into(binding.walkInc.bgImage)

        // These areas get the shared companion handlers, so their clicks go through
        // WalkClickHandler's type switch and not through a listener passed in by a caller.
        binding.walkInc.bigClickArea.setOnClickListener(WalkClickHandler.BIG_BUTTON_CLICK)
        binding.walkInc.countdownClickArea.setOnClickListener(WalkClickHandler.COUNTDOWN_CLICK)
        binding.mineBtn.setOnClickListener(WalkClickHandler.MINE_CLICK)
    }

    override fun setBigBtnClickListener(listener: View.OnClickListener) {
        binding.walkInc.bigButton.setOnClickListener(listener)
    }

    override fun playGoldAnimation() {
        binding.goldAnim.visibility = View.VISIBLE
        binding.goldAnim.playAnimation()

        // Removing before adding keeps a single copy of the listener attached, so repeated calls
        // do not repeat the end handling.
        binding.goldAnim.removeAnimatorListener(goldAnimListener)
        binding.goldAnim.addAnimatorListener(goldAnimListener)
    }

    private val goldAnimListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // A null balance falls back to 0, which animates the wallet count down to zero.
            animateWalletCount(BalanceRepository.balanceLiveData.getValue() ?: 0)
            binding.goldAnim.visibility = View.GONE
            binding.goldAnim.setProgress(0F)
        }
    }

    override fun animateWalletCount(targetCount: Int) {
        // 获取当前值
        val currentText = binding.walkRunUserWallet.text.toString()
        // Text that is not a plain integer, such as an empty field, starts the animation from 0.
        val currentCount = currentText.toIntOrNull() ?: 0

        ValueAnimator.ofInt(currentCount, targetCount).apply {
            duration = 1000
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                binding.walkRunUserWallet.text = "$value"
                // The count is divided by 10000 before formatting, so a value of 12345 is passed
                // as 1.2345 with 2 as the second argument.
                binding.walkRunUserMoney.text = "≈" + TextFormat.formatFloat(value / 10000.0f, 2) + "元"
            }
            start()
        }
    }

    override fun animateStepCount(targetCount: Int) {
        // 获取当前值
        val currentText = binding.walkInc.walkStepNumTv.text.toString()
        val currentCount = currentText.toIntOrNull() ?: 0

        ValueAnimator.ofInt(currentCount, targetCount).apply {
            duration = 1000
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                binding.walkInc.walkStepNumTv.text = "$value"
            }
            start()
        }
    }

    override fun animateProgress(step: Int) {
        // 10000 steps fill the bar: 2500 steps gives 25, and 15000 gives 150, which is capped at
        // 100.
        val percentage = if (step * 100f / 10000f > 100f) 100f else step * 100f / 10000f
        // ObjectAnimator sets the value by name, so progressView must offer a setter that matches
        // "percentage".
        val animator = ObjectAnimator.ofFloat(
            binding.walkInc.progressView, "percentage", lastPercent, percentage
        )
        animator.duration = 1000
        animator.start()
        // The target is stored as soon as the animation starts, so a call made mid-animation
        // starts from this target and not from the bar's drawn value.
        lastPercent = percentage
    }

    override fun setCountdownText(content: String) {
        binding.walkInc.countdownTv.text = content
    }

    override fun setCountDownViewVisible(visible: Boolean) {
        binding.walkInc.imageView6.visibility = if (visible) View.VISIBLE else View.GONE
        binding.walkInc.countdownTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setCountdownClickListener(listener: View.OnClickListener) {
        // Only the icon gets this listener; countdownClickArea keeps the handler set in
        // showSuspension.
        binding.walkInc.imageView6.setOnClickListener(listener)
    }

    override fun setDailyTask(data: List<DailyTaskItem>) {
        binding.walkInc.taskContainer.layoutManager = LinearLayoutManager(getContext())
        binding.walkInc.taskContainer.setAdapter(dayTaskAdapter)
        dayTaskAdapter.setData(data)
    }

    override fun setTaskClickListener(listener: OnTaskClickListener?) {
        dayTaskAdapter.onTaskClickListener = listener
    }
}
