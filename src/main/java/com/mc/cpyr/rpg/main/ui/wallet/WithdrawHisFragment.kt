/*
 * Shows a withdrawal history list. initView sets up the toolbar and a RecyclerView whose
 * MultiTypeAdapter renders BillRecord items, then asks the activity-scoped MineSharedViewModel to
 * load history. initObserver watches pagesData and switches between the list and an empty view.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.misc.ObserverRegistry
import app.ui.count.badge.WalletItemAdapter
import app.game.core.main.mine.databinding.WithdrawHisBinding
import app.login.viewmodel.MineSharedViewModel
import app.login.viewmodel.ViewModelFactory
import app.ui.fragment2.CachedViewFragment
import app.message.model.BillRecord
import com.drakeet.multitype.MultiTypeAdapter
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import net.rpg.app.main.R

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment : CachedViewFragment<WithdrawHisBinding, MineSharedViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_his
    }

    override fun initData() {

    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Every item, including the first, gets 30 pixels of space above it, and its other
            // edges stay at zero.
            outRect.top = 30
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel.pagesData.observe(this) {
            // A null or empty page list shows the empty view and hides the list.
            if (it.isNullOrEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else {
                adapter?.items = it
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
                // The adapter's whole item list is replaced, so the entire data set is redrawn.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        mBinding.toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 118))
        mBinding.toolbar.showBack(true) {
            requireActivity().finish()
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(SpacingItemDecoration())
        // Reading the lazy property builds the adapter once, with the BillRecord binder
        // registered, and later reads reuse that same instance.
        mBinding.recyclerView.adapter = adapter

        ObserverRegistry.with(this).post {
            mModel.loadHistory()
        }
    }

    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(BillRecord::class, WalletItemAdapter())
        }
    }

    /**
     * ViewModel获取
     */
    override fun getViewModel(): MineSharedViewModel {
        // Scoped to the hosting activity, so other fragments in that activity share this instance
        // and its loaded pages.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(MineSharedViewModel::class.java)
    }
}
