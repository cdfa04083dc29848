/*
 * Shows the withdrawal history as a vertical list with a footer, and closes through a listener
 * given this fragment. The binding is inflated first. onActivityCreated then wires the close
 * button, layout manager, spacing decoration, adapter and footer before it subscribes to the
 * repository load, and finally applies a mode to the host activity.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.core.fragment.binding.BaseFragment
import app.withdraw.ui.databinding.WithdrawHistoryBinding
import app.withdraw.ui.adapter.SpacingItemDecoration
import app.withdraw.ui.adapter.WithdrawHistoryAdapter
import app.withdraw.coin.observer.HistoryCloseListener
import app.withdraw.coin.observer.HistoryObserver
import app.module.common.withdraw.data.repository.WithdrawHistoryRepository
import app.module.common.util.ui.mode.ModeUtils
import net.app.running.res.R

@Route(path = "/withdraw/history/main")
class WithDrawCoinHistoryFragment :
    BaseFragment<WithdrawHistoryBinding>() {
    /**
     * Despite its name this holds the list adapter; lazy gives one instance per fragment, built on
     * first access in onActivityCreated.
     */
    val viewModel: WithdrawHistoryAdapter by lazy { WithdrawHistoryAdapter() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?): WithdrawHistoryBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return WithdrawHistoryBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.closeButton.setOnClickListener(HistoryCloseListener(this))
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        this.viewBinding.recyclerView.addItemDecoration(SpacingItemDecoration())
        this.viewBinding.recyclerView.layoutManager = linearLayoutManager
        this.viewBinding.recyclerView.adapter = viewModel
        val footerView = LayoutInflater.from(context)
            .inflate(R.layout.withdraw_history_footer, null, false)
        viewModel.addFooterView(footerView)
        // When the fragment has no context, no load starts; observing on viewLifecycleOwner stops
        // updates once the view is destroyed.
        context?.let {
            // Returns null while a previous load is still running
            WithdrawHistoryRepository.loadHistory(it)?.observe(viewLifecycleOwner, HistoryObserver(this))
        }
        ModeUtils.applyMode(requireActivity(), true)
    }
}
