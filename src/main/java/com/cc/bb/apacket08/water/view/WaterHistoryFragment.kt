/*
 * Shows the drinking history as a vertical list. The fragment only binds the list to
 * WaterHistoryAdapter and passes each emission of the view model's records to it, while loading is
 * left to WaterHistoryViewModel.
 */
package com.cc.bb.apacket08.water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.lib.ui.base.BaseFragment
import app.running.feature.common.base.BaseViewModel
import app.water.module.drink.databinding.NewWaterFragmentHistoryBinding
import app.water.module.drink.feature.ui.adapter.WaterHistoryAdapter
import app.water.module.drink.feature.viewmodel.WaterHistoryViewModel

@Route(path = "/new/water/page/new/history")
class WaterHistoryFragment : BaseFragment<NewWaterFragmentHistoryBinding>() {

    private val viewModelLazy = lazy {
        // The view model is scoped to this fragment and created on first access, so it needs a
        // no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WaterHistoryViewModel::class.java)
    }
    private val viewModel: WaterHistoryViewModel by viewModelLazy
    /**
     * This gives BaseFragment access to the same view model instance.
     */
    override fun getBaseViewModel(): BaseViewModel? = viewModel

    private val adapter = WaterHistoryAdapter()

    override fun initLayout() {
        //初始化自定义toolbar
        binding.toolbar.setBackClickListener { requireActivity().finish() }

        //初始化 views
        binding.historyList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.historyList.adapter = adapter

        //观察历史记录
        viewModel.records.observe(this, {
            // Each emission replaces the whole list the adapter holds.
            adapter.submitList(it)
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is inflated unattached, and the container supplies only the layout
        // parameters.
        return NewWaterFragmentHistoryBinding.inflate(inflater, container, false)
    }

}
