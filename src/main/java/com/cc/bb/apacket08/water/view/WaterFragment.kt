/*
 * Shows today's water intake against a goal of defaultIndex cups, as a count, a percentage, a
 * progress bar and a list of records. Tapping the action button opens a dialog, and when it emits,
 * the handler edits viewModel.data in place, publishes today's records to viewModel.records and
 * saves the whole data through the repository. The records observer then redraws the text, the bar
 * and the list. progressPercent links the two: the observer sets it after each update, and the
 * click handler reads it to refuse more cups once it reaches 100.
 */
package com.cc.bb.apacket08.water.view

import android.animation.ValueAnimator
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import ad.ui.dialog.AdLoader
import app.common.lib.ui.base.BaseFragment
import app.running.feature.common.base.BaseViewModel
import app.ui.holder.CardHolder
import app.common.lib.ui.helper.ActivityHelper
import app.ui.common.ToastUtils
import app.network.sync.RouteNavigator
import app.water.module.drink.databinding.NewWaterFragmentHomeBinding
import app.water.module.drink.feature.data.WaterData
import app.water.module.drink.feature.ui.ProgressUpdateListener
import app.water.module.drink.feature.ui.adapter.WaterAdapter
import app.water.module.drink.feature.ui.dialog.XWaterSuccessDialog
import app.water.module.drink.feature.viewmodel.LoadTabsAction

/**
 * Registered under this route path, so it is opened by path rather than by class.
 */
@Route(path = "/new/water/page/new/home")
class WaterFragment : BaseFragment<NewWaterFragmentHomeBinding>() {

    /**
     * The view model is scoped to this fragment and built on first use, and NewInstanceFactory
     * needs LoadTabsAction to have a no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LoadTabsAction::class.java)
    }
    private val viewModel: LoadTabsAction by viewModelLazy
    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    private val adapter = WaterAdapter()

    override fun initLayout() {
        //初始化记录
        binding.waterList.adapter = adapter
        binding.waterList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.toolbar.setBackClickListener { requireActivity().finish() }
        binding.toolbar.setMenuClickListener { RouteNavigator.navigate(requireContext(), "/water/page/history") }

        //添加按钮的点击
        binding.actionButton.setOnClickListener {
            // The observer clamps progressPercent to 100, so this exact match holds once today has
            // at least defaultIndex records.
            if (progressPercent == 100F) {
                ToastUtils.showToast("已完成签到")
                return@setOnClickListener
            }
            XWaterSuccessDialog().rxShow(childFragmentManager, "WaterSucDialog").subscribeBy(onNext = {
                val index = viewModel.currentIndex()
                if (index != -1) {
                    //今天的记录最多 defaultIndex 杯
                    if (viewModel.data.days[index].records.size < defaultIndex) {
                        // With the cap of 8, a ninth tap adds nothing, but the same records are
                        // still republished and saved.
                        viewModel.data.days[index].records.add(WaterData.Day.Record(true, System.currentTimeMillis()))
                    }
                } else {
                    //今天还没有记录，新建一天
                    val list = ArrayList<WaterData.Day.Record>()
                    list.add(WaterData.Day.Record(true, System.currentTimeMillis()))
                    // The lookup after this branch calls currentIndex() again and relies on it
                    // finding this newly appended day.
                    viewModel.data.days.add(WaterData.Day(System.currentTimeMillis(), list))
                }
                viewModel.records.value = viewModel.data.days[viewModel.currentIndex()].records
                viewModel.addDisposable(viewModel.repository.save(viewModel.data).subscribe({}, {}))
            })
        }
        //加载广告
        AdLoader.loadAd("load_msg", binding.adContainer, this, CardHolder()) {}

        //观察今天的饮水记录
        viewModel.records.observe(this, {
            binding.waterProgressTips.text = "今天已喝${it.size}杯"
            // For example, 3 records give 3 * 100 / 8 = 37.5%. This text is not clamped, unlike
            // percent below.
            binding.waterProgressPercentageTv.text = "${it.size * 100F / defaultIndex}%"
            // The animated setProgress(int, boolean) exists only from API 24, so on older versions
            // this branch leaves the bar unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBar.setProgress(it.size, true)
            }

            val percent = if (it.size * 100F / defaultIndex > 100F) {
                100F
            } else {
                it.size * 100F / defaultIndex
            }
            // The animation runs from the last stored percent to the new one over 1000 ms, and
            // toInt truncates, so 37.5 becomes 37.
            ValueAnimator.ofInt(progressPercent.toInt(), percent.toInt()).apply {
                duration = 1000
                addUpdateListener(ProgressUpdateListener(this@WaterFragment))
            }.start()
            // This is stored after the animation starts, so the next update animates from here and
            // the click check sees the new value.
            progressPercent = percent
            adapter.submitList(it)
        })
    }

    override fun onResume() {
        super.onResume()
        ActivityHelper.setStatusBar(requireActivity(), true)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NewWaterFragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * It stays 0 until the first records emission.
     */
    private var progressPercent: Float = 0F

    companion object {
        /**
         * The daily goal in cups. It divides the record count for the percentage and caps how many
         * records a day can get.
         */
        private const val defaultIndex = 8
    }

}
