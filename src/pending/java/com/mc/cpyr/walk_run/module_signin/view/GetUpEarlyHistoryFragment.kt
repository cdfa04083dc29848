package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import common.app.walk.module.signin.databinding.SignInHistoryBinding
import common.app.walk.module.signin.history.HistoryViewModel
import common.app.walk.module.signin.widget.adapter.HistoryAdapter
import common.framework.ui.base.page.fragment.BaseBindingFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : BaseBindingFragment() {
    private val historyViewModel by lazy {
        HistoryViewModel()
    }
    //历史记录的
    private val adapter = HistoryAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (getDataBinding() as SignInHistoryBinding).historyTitleBar.setBackClickListener {
            requireActivity().finish()
        }
        (getDataBinding() as SignInHistoryBinding).recyclerView.adapter = adapter
        (getDataBinding() as SignInHistoryBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        //获取历史记录
        historyViewModel.loadHistory().observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilDestroy())
            .subscribe({
                //更新adapter
                it?.apply {
                    adapter.setItems(it.records)
                }
            },{

            })
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding = SignInHistoryBinding.inflate(inflater, group, false)


}
