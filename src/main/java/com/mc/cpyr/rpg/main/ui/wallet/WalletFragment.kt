/*
 * Shows a wallet screen with the coin count, the balance and a three-column grid of withdrawal
 * options, one of them preselected. Results from the view model's walletData drive the screen.
 * Each success rebuilds the grid and stores the options and the balance in fields. The withdraw
 * button reads those fields and selectedItem to warn, to start account binding through WXManager,
 * or to call mModel.withdraw. The state layout stays in loading until walletData delivers a
 * result, and retry calls loadWallet.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.ktx.view.toast.showToast
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.wxsdk.WXManager
import app.ui.fragment2.CachedViewFragment as BaseAppFragment
import com.rpg.app.common.core.model.WithdrawOption
import com.rpg.app.common.core.router.PageRouter
import com.rpg.app.main.ui.databinding.FragmentWalletBinding
import com.rpg.app.main.ui.page.wallet.WithdrawItem
import com.rpg.app.main.ui.page.wallet.WithdrawItemClickListener
import app.wallet.pay.model.WalletLoginCallback as WxBindCallback
import com.rpg.app.main.ui.page.wallet.binder.WithdrawItemBinder
import com.rpg.app.main.ui.viewmodel.WalletViewModel
import com.rpg.app.main.ui.viewmodel.WalletViewModelFactory
import com.stat.sdk.core.event.StatAgent
import app.codec.StringCodec
import kotlinx.coroutines.launch
import net.rpg.game.R

@Route(path = "/rpg/fragment/wallet")
class WalletFragment : BaseAppFragment<FragmentWalletBinding, WalletViewModel>() {

    /**
     * Last loaded balance, which the withdraw button compares with the selected amount; it is 0.0
     * until the first success, so any positive amount is refused before then.
     */
    private var balance = 0.0
    /**
     * Raw options from the last response, searched when withdrawing for a non-auto option of the
     * selected amount.
     */
    private var items : List<WithdrawOption>? = null

    /**
     * Built on the first getAdapter call; the binder's click listener is given this fragment.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(WithdrawItem::class,
                WithdrawItemBinder().apply {
                    listener = WithdrawItemClickListener(this@WalletFragment)
                })
        }
    }

    fun getAdapter(): MultiTypeAdapter = adapterLazy.value
    /**
     * Item whose option the withdraw button uses; each load resets it to the item at defaultIndex.
     */
    var selectedItem:WithdrawItem?=null

    /**
     * Scoped to the host activity rather than to this fragment, so the instance outlives this
     * fragment's view.
     */
    override fun getViewModel(): WalletViewModel =
        ViewModelProvider(requireActivity(), WalletViewModelFactory()).get(WalletViewModel::class.java)

    override fun initObserver() {
        super.initObserver()
        mModel.walletData.observe(this) { apiResponse ->
            when {
                // A failure shows the error in the state layout and also toasts its text.
                apiResponse.isFailure -> {
                    mBinding.stateLayout.showError(apiResponse.error)
                    showToast(this, apiResponse.error.toString())
                }

                apiResponse.isSuccess -> {
                    mBinding.stateLayout.showContent()
                    val data = apiResponse.value
                    if (data != null) {
                        items = data.options
                        // A success must carry non-null options, or the !! throws; with three
                        // options, index 0 becomes the selected item and indices 1 and 2 are
                        // unselected.
                        getAdapter().items = data.options!!.mapIndexed{ index,item->
                                 if(index ==defaultIndex){
                                    selectedItem= WithdrawItem(item,true)
                                     selectedItem!!
                                 }else WithdrawItem(item,false)
                         }
                        mBinding.coinText.text = data.coin.toString()
                        mBinding.balanceText.text = "" + data.balance + ""
                        balance = data.balance
                        // The whole list is replaced, so a full refresh is used.
                        getAdapter().notifyDataSetChanged()

                        viewScope.launch {
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        val pageArg = ArrayMap<String, Any>().apply {
            put(StringCodec.decode(byteArrayOf(), 2), "")
        }
        // Sends one page event each time the view is set up, then empties the argument map.
        StatAgent.trackEvent(StringCodec.decode(byteArrayOf(), 68), pageArg)
        pageArg.clear()

        mBinding.detailButton.setOnClickListener {
            PageRouter.open(requireContext(),
                StringCodec.decode(byteArrayOf(), 166))
        }
        mBinding.titleBar.setTitle(StringCodec.decode(byteArrayOf(), 210))
        mBinding.titleBar.showBack(true) {
            StatAgent.trackClick(StringCodec.decode(byteArrayOf(), 135))
            requireActivity().finish()
        }

        // 列表
        mBinding.recyclerView.apply {
            // Three columns, which matches the row threshold used in WalletItemDecoration.
            layoutManager = GridLayoutManager(this@WalletFragment.context,3)
            adapter = this@WalletFragment.getAdapter()
        }
        mBinding.recyclerView.addItemDecoration(WalletItemDecoration())

        //提现
        mBinding.withdrawButton.setOnClickListener {
            // With a selection, logs an event carrying its amount; without one, toasts and stops.
            selectedItem?.also {
                val type =it.option.money
                var eventArg = ArrayMap<String, Any>().apply {
                    put(StringDecoder.decode(byteArrayOf(), 191), type)
                }
                StatAgent.trackEvent(StringDecoder.decode(byteArrayOf(), 57), eventArg)
                eventArg.clear()
            }?:run{
                showToast(this, StringCodec.decode(byteArrayOf(), 162))
                return@setOnClickListener
            }
            val money =  selectedItem!!.option.money
            //余额不足，提示
            if (balance < money.toDouble()) {
                showToast(this, StringCodec.decode(byteArrayOf(), 44))
                return@setOnClickListener

            }

            //未绑定提现账号 接口未返回绑定值  => 拉起授权
            if (mModel.userRepository.userState().current()?.withdrawAccount.isNullOrEmpty()) {
                showToast(this, StringDecoder.decode(byteArrayOf(), 29))
                WXManager(requireActivity(),this).fetchUserInfo(WxBindCallback(this),true)
            } else {
                // Takes the type of the first manual option with the same amount, or -1 if none
                // exists; for options [1 auto, 1 manual of type 2], this yields 2.
                var  itemType = items?.find { it.money == money &&!it.isAuto }?.type?:-1
                //所选金币无对应的手动提现类型
                if(itemType==-1){
                    showToast(this, StringCodec.decode(byteArrayOf(), 183))
                    return@setOnClickListener
                }
                mModel.withdraw(itemType, money)
            }
        }

        // Retry reloads the wallet, whose result comes back through walletData.
        mBinding.stateLayout.setOnRetryListener { stateLayout, _ ->
            mModel.loadWallet()
        }

       mBinding.stateLayout.showLoading()
    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.fragment_wallet

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Position of the option preselected on every load.
         */
        const val defaultIndex = 0
    }

}
