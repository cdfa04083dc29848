package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.event.report.EventReporter
import app.analytics.event.report.stat.StatReporter
import app.base.ui.common.page.fragment.BaseFragment
import app.core.main.common.ad.AdManager
import app.core.main.common.decoration.SpaceItemDecoration
import app.core.main.common.option.AdOptions
import app.ui.common.ToastUtils
import app.config.dialog.BalanceRepository
import app.withdraw.ui.adapter.WithdrawAccountAdapter
import app.core.main.withdraw.ui.coin.item.WithdrawCoinItem
import app.core.main.withdraw.ui.coin.listener.ActionClickListener
import app.core.main.withdraw.ui.coin.listener.AdLoadCallback
import app.core.main.withdraw.ui.coin.listener.BalanceObserver
import app.core.main.withdraw.ui.coin.listener.CoinItemClickListener
import app.core.main.withdraw.ui.coin.listener.CoinsConfigObserver
import app.core.main.withdraw.ui.coin.listener.OptionChangeListener
import app.core.main.withdraw.ui.coin.listener.OrderRecordObserver
import app.withdraw.coin.observer.WatchAdListener
import app.withdraw.coin.observer.WithdrawResultObserver
import app.withdraw.coin.observer.WithdrawSubmitListener
import app.core.main.wx.auth.model.WxAuthResult
import app.module.withdraw.databinding.FragmentWithdrawCoinBinding
import app.util.codec.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import net.app.running.main.R
import support.text.StringDecoder

@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BaseFragment<FragmentWithdrawCoinBinding>() {

    val coinAdapter = WithdrawAccountAdapter()
    val wxManager by lazy { WXManager(requireContext(), requireActivity()) }
    var items: List<WithdrawCoinItem> = ArrayList()

    // Set while a WX authorization is pending for a withdrawal
    var pendingWithdraw = false

    val wxCallback = object : WXManager.ResultCallback {
        override fun onResult(
            code: Int,
            result: WxAuthResult?
        ) {
            if (code != 200) {
                ToastUtils.show(StringCipher.decode(byteArrayOf(), 71))
                pendingWithdraw = false
                return
            }
            val token = result?.accessToken ?: return

            if (!pendingWithdraw) {
                val entry =
                    items.firstOrNull { item -> item.checked } ?: return
                val id = entry.detail?.coins ?: return
                BalanceRepository.instance.fetchOrderRecord(
                    requireContext(),
                    id,
                    token,
                )?.observe(viewLifecycleOwner, OrderRecordObserver(this@WithDrawCoinFragment))
            } else {
                pendingWithdraw = false

                val liveData = BalanceRepository.instance.witdrawWx(
                    requireContext(),
                    token
                )
                liveData?.observe(this@WithDrawCoinFragment, WithdrawResultObserver(this@WithDrawCoinFragment))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatReporter.report(StringCipher.decode(byteArrayOf(), 232))
        binding().content.coinList.adapter = coinAdapter
        binding().content.coinList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding().content.coinList.addItemDecoration(
            SpaceItemDecoration(app.common.util.size.DimenUtils.dpToPx(requireContext(), 13))
        )

        coinAdapter.itemClickListener = CoinItemClickListener(this)

        BalanceRepository.instance.fetchCoinsConfig(requireContext())
            ?.observe(this, CoinsConfigObserver(this@WithDrawCoinFragment))

        BalanceRepository.balanceData.observe(viewLifecycleOwner, BalanceObserver(this))

        binding().content.actionButton.setOnClickListener(ActionClickListener(this))

        binding().content.watchAdButton.setOnClickListener(WatchAdListener(this))

        binding().content.withdrawButton.setOnClickListener(WithdrawSubmitListener(this))

        binding().content.optionView.setListener(OptionChangeListener(this))

        AdManager.instance.loadAd(
            StringDecoder.decode(byteArrayOf(), 250),
            binding().content.adContainer,
            requireActivity(),
            AdOptions(),
            AdLoadCallback.INSTANCE
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWithdrawCoinBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_coin, container, false)
    }

    fun trackEvent(event: String?, page: String?) {
        EventReporter.broadcast(
            event,
            mapOf(
                StringCipher.decode(byteArrayOf(), 5) to page
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
