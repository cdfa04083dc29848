/*
 * Shows a water-intake page with today's drink records, a progress bar and percentage toward a
 * daily target of eight, a drink button and an ad slot. initLayout wires the views and observes
 * viewModel.rowsSubject. Each emission recomputes the percentage, animates from the previous value
 * and refreshes the list. Confirming the drink dialog runs addWaterRecord, which changes
 * viewModel.timeline, pushes today's visits back into rowsSubject and writes the timeline to
 * CacheStore. The progress field links the observer and the button: animations start from it, and
 * the button stops accepting drinks once it is 100.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.ui.dialog.AdLoader
import app.common.lib.ui.base.BaseFragment
import app.running.feature.common.base.BaseViewModel
import app.cache.CacheStore
import app.ui.holder.CardHolder
import app.ui.animation.TextSpanUtils
import app.ui.common.ToastUtils
import app.water.databinding.FragmentWaterBinding as DrawLayoutUtils
import app.timeline.model.Timeline
import app.water.ui.WaterAnimationListener
import app.water.ui.adapter.TimeRecordAdapter
import app.water.ui.dialog.WaterDialogFragment
import app.lottery.turntable.TimelinePresenter as LoadTabsAction
import app.sleep.viewmodel2.ErrorLogConsumer as SaveErrorConsumer
import app.sleep.viewmodel2.ResultLogConsumer as SaveSuccessConsumer
import app.network.sync.RouteNavigator
import app.util.text.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects
import support.text.StringDecoder

@Route(path = "/water/page/home")
class WaterFragment : BaseFragment<DrawLayoutUtils>() {
    /** 进度 */
    private var progress = 0f

    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * Lazily created and scoped to this fragment; NewInstanceFactory needs the presenter to have a
     * no-argument constructor.
     */
    val viewModel: LoadTabsAction by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LoadTabsAction::class.java)
    }

    /** 适配器 */
    private val adapter = TimeRecordAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DrawLayoutUtils {
        // attachToRoot is false because the fragment system adds the returned root view itself.
        return DrawLayoutUtils.inflate(inflater, container, false)
    }

    override fun initLayout() {
        // 设置文本
        val highlightedText = TextSpanUtils.highlightText(
            StringDecoder.decode(byteArrayOf(), 152),
            StringDecoder.decode(byteArrayOf(), 246),
            38,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 158)),
            false
        )
        binding.targetText.text = highlightedText

        binding.recordList.adapter = adapter
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())
        binding.titleBar.setBackClickListener {
            requireActivity().finish()
        }

        binding.titleBar.setMenuClickListener {
            RouteNavigator.navigate(requireContext(), StringDecoder.decode(byteArrayOf(), 65))

        }

        binding.drinkButton.setOnClickListener {
            // progress is exactly 100 only when the observer clamped the target, which happens at
            // eight or more records.
            if (progress == 100f){
                ToastUtils.showWarningToast(StringDecoder.decode(byteArrayOf(), 137))

                return@setOnClickListener
            }
            val dialog = WaterDialogFragment()
            dialog.show2(childFragmentManager, StringDecoder.decode(byteArrayOf(), 185)).subscribeBy(
              onNext = {
                  addWaterRecord()
              }
            )
        }

        // AdStatusHandler ignores every status, so load results and failures have no effect on
        // this page.
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 42),binding.adContainer,this,
            CardHolder(), AdStatusHandler)

        // 监听记录变化
        viewModel.rowsSubject.observe(this) {
            // This cast throws if rowsSubject ever holds a list type other than ArrayList.
            val records = it as ArrayList<Timeline.Session.Visit> // 获取最新的时间戳列表

            // 更新 UI
            binding.daysText.setText(StringDecoder.decode(byteArrayOf(), 151) + records.size + "")

            // Each record is 12.5 percent: 3 records give 37.5, while 9 records give 112.5, which
            // is clamped to 100.
            val targetPercentage = if (records.size.toFloat()*100/8>100) 100f else records.size.toFloat()*100/8
            // The label uses the unclamped ratio, so 3 records show "37.5%".
            binding.percentText.setText((records.size.toFloat()*100/8).toString()+"%")

            // 启动 ObjectAnimator 动画
            val objectAnimator = ObjectAnimator.ofFloat(binding.progressView, ByteStringDecoder.decode(byteArrayOf(), 246), progress, targetPercentage)
            objectAnimator.duration = 1000 // 设置动画时长，单位毫秒
            objectAnimator.start()

            // 启动 ValueAnimator 动画
            val valueAnimator = ValueAnimator.ofInt(progress.toInt(), targetPercentage.toInt())
            valueAnimator.duration = 1000
            valueAnimator.addUpdateListener(WaterAnimationListener(this))
            valueAnimator.start()

            // 更新进度值
            progress = (targetPercentage.toFloat())

            adapter.setList(it)
        }
    }

    /**
     * 添加饮水记录
     */
    private fun addWaterRecord() {
        // -1 means the timeline has no session for today yet.
        val index = viewModel.findTodayIndex()
        if (index != -1) {
            // 每天最多八杯水
            if (viewModel.timeline.days[index].visits.size < 8) {
                viewModel.timeline.days[index].visits.add(
                    Timeline.Session.Visit(true, System.currentTimeMillis())
                )
            }
        } else {
            val stamps = ArrayList<Timeline.Session.Visit>()
            stamps.add(Timeline.Session.Visit(true, System.currentTimeMillis()))
            // A new session is stamped with the current time and holds the first visit.
            viewModel.timeline.days.add(Timeline.Session(System.currentTimeMillis(), stamps))
        }
        // The index is looked up again because the else branch may have just appended today's
        // session.
        viewModel.rowsSubject.value = viewModel.timeline.days[viewModel.findTodayIndex()].visits
        // This throws NullPointerException before the cache write if the provider is null.
        Objects.requireNonNull(viewModel.timelineProvider)
        // 保存到缓存
        viewModel.addDisposable(
            CacheStore.put(StringDecoder.decode(byteArrayOf(), 72), viewModel.timeline)
                .subscribe(SaveSuccessConsumer, SaveErrorConsumer)
        )
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }
}
