/*
 * Runs a coin-withdrawal screen: a three-column grid of coin options, a balance view, several
 * buttons and an ad slot, all wired in onActivityCreated. Data arrives as LiveData from
 * BalanceRepository.instance and goes to observer classes that receive this fragment, and the
 * click handlers are classes given the fragment too. The WX authorization result comes into
 * wxCallback, which uses pendingWithdraw to choose between submitAccount with the checked item's
 * coins and witdrawWx with the token. items and pendingWithdraw are public, so any code holding
 * the fragment can change them before a callback runs.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.event.report.EventReporter
import app.news.ui.stats.EventReporter as StatReporter
import app.base.core.lib.ui.fragment.BaseFragment
import ad.ui.dialog.AdLoader as AdManager
import app.ui.decoration.GridSpacingDecoration as SpaceItemDecoration
import lib.service.ServiceObject as AdOptions
import app.ui.common.ToastUtils
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.withdraw.ui.adapter.WithdrawAccountAdapter
import app.purse.model2.PurseEntry as WithdrawCoinItem
import app.withdraw.coin.observer.WithdrawButtonListener as ActionClickListener
import app.withdraw.coin.observer.AdStatusCallback as AdLoadCallback
import app.withdraw.coin.observer.CoinBalanceObserver as BalanceObserver
import app.withdraw.coin.observer.WithdrawItemClickListener as CoinItemClickListener
import app.withdraw.coin.observer.CoinListObserver as CoinsConfigObserver
import app.withdraw.coin.observer.WithdrawViewCallback as OptionChangeListener
import app.withdraw.coin.observer.DialogShowObserver as OrderRecordObserver
import app.withdraw.coin.observer.WatchAdListener
import app.withdraw.coin.observer.WithdrawResultObserver
import app.withdraw.coin.observer.WithdrawSubmitListener
import app.oauth.model.OAuthToken as WxAuthResult
import app.module.withdraw.databinding.FragmentWithdrawCoinBinding
import app.util.codec.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import net.app.running.main.R
import support.text.StringDecoder

@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BaseFragment<FragmentWithdrawCoinBinding>() {

    val coinAdapter = WithdrawAccountAdapter()
    /**
     * Held as a Lazy, so the WXManager is only built when value is first read, and the fragment
     * must be attached then, since requireContext and requireActivity throw otherwise.
     */
    val wxManager = lazy { WXManager(requireContext(), requireActivity()) }
    /**
     * wxCallback takes the first entry whose checked flag is set, and an empty list or no checked
     * entry makes it return without a request.
     */
    var items: MutableList<WithdrawCoinItem> = ArrayList()

    // Set while a WX authorization is pending for a withdrawal
    var pendingWithdraw = false

    val wxCallback = object : WXManager.ResultCallback {
        override fun onResult(
            code: Int,
            result: WxAuthResult?
        ) {
            // Any code other than 200 shows a toast and clears pendingWithdraw, so a later success
            // is not taken as a withdrawal.
            if (code != 200) {
                ToastUtils.show(StringCipher.decode(byteArrayOf(), 71))
                pendingWithdraw = false
                return
            }
            // A null result or a null accessToken ends the callback with no request and leaves
            // pendingWithdraw unchanged.
            val token = result?.accessToken ?: return

            if (!pendingWithdraw) {
                val entry =
                    items.firstOrNull { item -> item.checked } ?: return
                // The entry's detail.coins is passed as the id argument of submitAccount, and a
                // null detail or coins skips the request.
                val id = entry.detail?.coins ?: return
                BalanceRepository.instance.submitAccount(
                    requireContext(),
                    id,
                    token,
                )?.observe(viewLifecycleOwner, OrderRecordObserver(this@WithDrawCoinFragment))
            } else {
                // Cleared before the request, so the next successful result goes to the
                // submitAccount branch unless it is set again.
                pendingWithdraw = false

                val liveData = BalanceRepository.instance.witdrawWx(
                    requireContext(),
                    token
                )
                // The owner here is the fragment, not viewLifecycleOwner, so this observer stays
                // until the fragment itself is destroyed.
                liveData?.observe(this@WithDrawCoinFragment, WithdrawResultObserver(this@WithDrawCoinFragment))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatReporter.report(StringCipher.decode(byteArrayOf(), 232))
        binding().content.coinList.adapter = coinAdapter
        // Three columns with a 13 dp gap, converted to pixels for this context.
        binding().content.coinList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding().content.coinList.addItemDecoration(
            SpaceItemDecoration(app.common.util.size.DimenUtils.dpToPx(requireContext(), 13))
        )

        coinAdapter.setOnItemClickListener(CoinItemClickListener(this))

        // If queryAccount returns null, no observer is attached and nothing fills the list from
        // this call.
        BalanceRepository.instance.queryAccount(requireContext())
            ?.observe(this, CoinsConfigObserver<Any>(this@WithDrawCoinFragment))

        // balanceLiveData is shared on BalanceRepository, and observing with viewLifecycleOwner
        // removes this observer when the view is destroyed.
        BalanceRepository.balanceLiveData.observe(viewLifecycleOwner, BalanceObserver(this))

        binding().content.actionButton.setOnClickListener(ActionClickListener(this))

        binding().content.watchAdButton.setOnClickListener(WatchAdListener(this))

        binding().content.withdrawButton.setOnClickListener(WithdrawSubmitListener(this))

        binding().content.optionView.setListener(OptionChangeListener(this))

        AdManager.loadAd(
            StringDecoder.decode(byteArrayOf(), 250),
            binding().content.adContainer,
            requireActivity(),
            AdOptions(),
            AdLoadCallback
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWithdrawCoinBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_coin, container, false)
    }

    /**
     * Sends event with a one-entry map whose value is page; event and page may both be null.
     */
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
