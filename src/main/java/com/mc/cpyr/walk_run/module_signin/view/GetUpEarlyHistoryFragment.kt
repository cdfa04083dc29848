/*
 * History page, reached through its ARouter path. Once the activity exists, it hooks the toolbar
 * back click, attaches the adapter with a vertical linear layout, then subscribes to the view
 * model's history stream. The stream is observed on the main thread and bound to destroy, and each
 * non-null result replaces the adapter's list with its items.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding.RecyclerPageBinding as SignInHistoryBinding
import common.app.walk.module.signin.history.HistoryViewModel
import app.signin.ui.adapter.RecordAdapter as HistoryAdapter
import common.framework.ui.base.page.fragment.BaseBindingFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : BaseBindingFragment() {
    /**
     * The view model is built directly, without ViewModelProvider, so a recreated fragment starts
     * a fresh load.
     */
    private val historyViewModel by lazy {
        HistoryViewModel()
    }
    //历史记录的
    private val adapter = HistoryAdapter()

    /**
     * The binding exists by this point, so the casts below can reach the toolbar and list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (getDataBinding() as SignInHistoryBinding).toolbar.setBackClickListener {
            requireActivity().finish()
        }
        (getDataBinding() as SignInHistoryBinding).listView.adapter = adapter
        (getDataBinding() as SignInHistoryBinding).listView.layoutManager = LinearLayoutManager(requireContext())
        //获取历史记录
        historyViewModel.loadHistory().observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilDestroy())
            .subscribe({
                //更新adapter
                it?.apply {
                    // A null emission is skipped by ?.apply, and setList replaces rather than
                    // appends.
                    adapter.setList(it.items)
                }
            },{

            })
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding = SignInHistoryBinding.inflate(inflater, group, false)


}
