/*
 * Shows step records as a horizontal, snapping list of progress cards, along with a banner ad and
 * a card ad. Each emission of the view model's pageData rebuilds the shared items list, marks the
 * newest record as selected, and scrolls the list to it. Selecting another card moves the
 * selection flag, and updateProgress refreshes the distance text from that card's count.
 * selectItem indexes into items, so it relies on at least one pageData emission having filled that
 * list first.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.ArrayList

import androidx.recyclerview.widget.LinearSnapHelper
import oO0OOo0O.OoOOO00.oOooOoO

import ad.ui.dialog.AdLoader
import app.ui.holder.CardHolder
import app.ui.decoration.SpaceItemDecoration
import app.step.listener.AdStatusHandler
import app.walkrun.lib.base.ui.BaseFragment
import app.ui.common.TextFormat
import app.walkrun.lib.step.module.databinding.AdViewBinding
import app.cache.model2.PageState2
import app.step.listener.ScrollPageListener
import app.step.listener.ItemClickListener
import app.step.adapter.ProgressAdapter
import app.walkrun.lib.step.module.viewmodel.AdViewModel

import toolkit.ktx.ui.dimen.dp2px

@Route(path = "/steep/page/home")
class StepFragment : BaseFragment<AdViewBinding, AdViewModel>() {
    //通过ViewModelProvider懒加载获取ViewModel
    override val viewModel: AdViewModel by lazy {
        // NewInstanceFactory builds AdViewModel through its no-argument constructor and keeps it
        // scoped to this fragment.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AdViewModel::class.java)
    }
    private val adapter = ProgressAdapter()
    // 添加一个列表来存储所有项的状态

    private val items: ArrayList<PageState2> = arrayListOf()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): AdViewBinding {
        return AdViewBinding.inflate(inflater, group, false)
    }

    override fun initLayout() {
        AdLoader.loadBannerAd(requireActivity(), true)
        // 点击返回按钮关闭页面
        mBinding.titleBar.setBackClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                requireActivity().finish()
            }
        })
        // 在容器中展示卡片
        AdLoader.loadAd(oOooOoO.oo0oOO(byteArrayOf(), 143), mBinding.adContainer, this, CardHolder(), AdStatusHandler)

        //初始化RecyclerView
        val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)//设置布局为横向线性
        //列表滑动吸附辅助
        val snapHelper = LinearSnapHelper()
        mBinding.run {
            this.recyclerViewProgress.layoutManager = lm
            recyclerViewProgress.adapter = adapter
            // Only the second dimension value is non-zero: 4dp converted to pixels for the current
            // screen density.
            val decoration = SpaceItemDecoration(
                0,
                requireContext().dp2px(4)
            )
            recyclerViewProgress.addItemDecoration(decoration)

            //设置item点击事件，选中对应项
            adapter.setOnItemClickListener(ItemClickListener(this@StepFragment))
        }

        snapHelper.attachToRecyclerView(mBinding.recyclerViewProgress)
        mBinding.recyclerViewProgress.addOnScrollListener(ScrollPageListener(this, snapHelper))
        // Passing the fragment as lifecycle owner stops updates once it is destroyed. With null or
        // empty records, updateProgress receives 0.
        viewModel.pageData.observe(this, Observer { data ->
            mBinding.recordStepMidText.text = data.records?.lastOrNull()?.stepCount.toString()
            updateProgress(data.records?.lastOrNull()?.stepCount ?: 0)
            // 向items列表添加数据
            items.clear()
            data.records?.forEach {
                // items grows by one per record, so this check is true only for the last record.
                // With 3 records, items.size is 0, 1, then 2, and only 2 + 1 matches 3.
                if (items.size + 1 == data.records?.size) {
                    items.add(
                        PageState2(
                            true,
                            data.maxSteps,
                            it.stepCount,
                            it.timestamp
                        )
                    )

                } else {
                    items.add(
                        PageState2(
                            false,
                            data.maxSteps,
                            it.stepCount,
                            it.timestamp
                        )
                    )
                }
            }
            adapter.setList(items)
            // Shows the newest record, which is the one flagged as selected above.
            mBinding.recyclerViewProgress.scrollToPosition(items.size - 1)
        })
    }

    fun selectItem(position: Int) {
        // Tapping the card that is already selected returns early, so the texts are not refreshed
        // again.
        if (items[position].loaded) return
        // 如果点击的是未加载的项，则将已选中项的状态设置为false
        items.find { it.loaded }?.loaded = false
        // 将当前项的状态设置为true
        items[position].loaded = true
        //刷新显示
        mBinding.recordStepMidText.text = items[position].pageSize.toString()
        updateProgress(items[position].pageSize)
        // A full refresh is used because two positions change: the card that was selected before
        // and the new one.
        adapter.notifyDataSetChanged()
    }


    // 根据步数刷新里程等显示
    fun updateProgress(count: Int) {
        // The count is divided by 2000 and shown to two decimals. For example, 5000 gives 2.5, and
        // the right step text shows (2.5 * 60).toInt() = 150.
        val km = count / 2000f
        mBinding.recordKmRightText.text = TextFormat.formatFloat(km, 2)
        mBinding.recordStepRightText.text = (km * 60).toInt().toString()
    }
}
