/*
 * Shows the exercise record list: a vertical list whose MultiTypeAdapter is refilled from
 * ExerciseListViewModel's LiveData, plus a toolbar whose back button finishes the hosting
 * activity. The view model is created lazily, scoped to this fragment, and the same instance is
 * returned to the base class.
 */
package com.cc.bb.apacket08.movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.common.ui.base.BaseFragment
import app.feature.walk.home.databinding.NewMovementFragmentHistoryBinding
import app.ui.adapter.home.MultiTypeAdapter
import app.history.viewmodel.ExerciseListViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 运动记录列表
 */
@Route(path = "/new/movement/page/new/history")
class MovementHistoryFragment : BaseFragment() {

    private val viewModelLazy = lazy {
        ViewModelProvider(this@MovementHistoryFragment, ViewModelProvider.NewInstanceFactory()).get(ExerciseListViewModel::class.java)
    }

    private val adapter = MultiTypeAdapter()


    override fun initLayout() {
        (binding as NewMovementFragmentHistoryBinding).toolbar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as NewMovementFragmentHistoryBinding).historyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@MovementHistoryFragment.adapter
        }
        viewModelLazy.value.liveData.observe(this, Observer {
            // Each emission hands the whole list over to the adapter.
            adapter.setList(it)
        })
    }

    override fun getBaseViewModel() = viewModelLazy.value

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NewMovementFragmentHistoryBinding.inflate(
            inflater,
            container,
            false
        )

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
