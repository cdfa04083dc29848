/*
 * Shows a water history list in a vertical RecyclerView whose items come from the view model's
 * history LiveData, and the title bar's back button closes the host activity. createBinding and
 * getViewModel give the base class the binding and view model that initLayout then uses.
 */
package com.mc.cpyr.amazing.module_water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.water.ui.adapter.MultiTypeAdapter
import app.core.modules.water.history.databinding.WaterHistoryBinding
import com.mc.cpyr.amazing.module_water.view.WaterHistoryViewModel
import app.core.modules.base.mvvm.BaseFragment
import app.core.modules.base.mvvm.BaseViewModel

@Route(path = "/water/page/history")
class WaterHistoryFragment : BaseFragment() {

    /**
     * NewInstanceFactory needs a no-argument constructor, and the provider returns the same
     * instance on every lookup from this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WaterHistoryViewModel::class.java)
    }
    private val adapter = MultiTypeAdapter()

    override fun initLayout() {
        (binding as WaterHistoryBinding).titleBar.setBackClickListener { requireActivity().finish() }
        (binding as WaterHistoryBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as WaterHistoryBinding).recyclerView.adapter = adapter
        viewModel.history.observe(this) {
            adapter.setItems(it)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        WaterHistoryBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = viewModel

}
