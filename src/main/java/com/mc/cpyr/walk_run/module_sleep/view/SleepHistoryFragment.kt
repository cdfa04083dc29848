/*
 * Shows the list held by SleepListViewModel in a vertical RecyclerView through a TimerAdapter, and
 * is registered under an ARouter path so it can be opened by that string. The back button in the
 * toolbar closes the host activity.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import lib.app.module.base.mvvm.BaseFragment
import lib.app.module.sleep.history.databinding.SleepHistoryFragmentHomeBinding
import app.timer.ui.adapter.TimerAdapter
import app.sleep.vm.SleepListViewModel

@Route(path = "/sleep/history/home")
class SleepHistoryFragment : BaseFragment<SleepHistoryFragmentHomeBinding, SleepListViewModel>() {

    // Scoped to this fragment's own ViewModelStore, created with the default no-arg factory
    private val listViewModel by lazy {
        // Because of lazy, getViewModel and initLayout both get the same cached instance, created
        // on first access.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepListViewModel::class.java)
    }

    private val adapter = TimerAdapter()

    override fun getViewModel() = listViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SleepHistoryFragmentHomeBinding {
        return SleepHistoryFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        with(binding.toolBar) {
            setBackClickListener(View.OnClickListener {
                // This finishes the whole host activity rather than popping a fragment back stack.
                requireActivity().finish()
            })
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed: inside with(recyclerView), a plain adapter would mean
            // the RecyclerView's own property, assigning it to itself.
            adapter = this@SleepHistoryFragment.adapter
        }
        // With the fragment as lifecycle owner, each list emitted while it is at least started is
        // handed to the adapter.
        listViewModel.itemsLiveData.observe(
                this, Observer {
            adapter.setList(it)
        })

    }

}
