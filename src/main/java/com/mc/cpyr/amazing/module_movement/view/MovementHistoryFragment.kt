/*
 * Shows a routed history screen that lists the sections published by a SectionListModel through a
 * MultiTypeAdapter. initLayout wires the toolbar's back click, sets a vertical
 * LinearLayoutManager, attaches the adapter, and then observes sectionsSubject. Each emitted value
 * is handed to the adapter whole.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.feature.module.movement.databinding.MovementHistoryBinding
import app.ui.list.adapter.MultiTypeAdapter
import app.ad.bind.SectionListModel
import app.core.feature.base.mvvm.BaseFragment
import app.running.feature.common.base.BaseViewModel

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BaseFragment() {
    /**
     * Created lazily by NewInstanceFactory and scoped to this fragment, so provideViewModel and
     * the observer use the same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SectionListModel::class.java) }
    private val adapter = MultiTypeAdapter()

    override fun initLayout() {
        (binding as MovementHistoryBinding).toolbar.setBackClickListener {
            // Back finishes the host activity rather than popping this fragment.
            requireActivity().finish()
        }
        (binding as MovementHistoryBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as MovementHistoryBinding).recyclerView.adapter = adapter
        viewModel.sectionsSubject.observe(this) {
            val source = it
            // The emitted value replaces the adapter's list unchanged, with no filtering or
            // copying here.
            adapter.setList(source)
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return MovementHistoryBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
