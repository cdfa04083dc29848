/*
 * Shows conversation messages in a RecyclerView and opens a red packet dialog when a message is
 * picked, either by a tap or automatically for the first item. The view model comes from the
 * hosting activity. initObserver binds that view model, wires the adapter, scroll listener and
 * coin counter, and shows the loading state while loadChats runs from initData or the retry
 * button. When the dialog reports success, the fragment reloads the list after a short delay and
 * posts an AwardAdRunnable. The fragment also receives OpenRedPacketEvent on the main thread
 * through EventBus.
 */
package com.mc.cpyr.chat.ui

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chatapp.feature.common.util.bar.StatusBarUtils
import com.chatapp.feature.data.repo.coin.CoinManager
import app.chat.home.observer.ChatMessageAdapter as ConversationAdapter
import app.chat.home.observer.AwardAdRunnable
import app.chat.home.observer.HomeChildClickListener
import app.chat.home.observer.HomeScrollListener
import app.chat.home.observer.loadChats
import com.chatapp.feature.home.databinding.FragmentHomeBinding
import app.ui.item.MessageItem as ConversationMsg
import com.chatapp.feature.home.entity.RedPacketInfo
import com.chatapp.feature.home.event.OpenRedPacketEvent
import com.chatapp.feature.home.viewmodel.HomeViewModel
import com.chatapp.feature.home.viewmodel.HomeViewModelFactory
import app.util.codec.StringCipher
import com.framework.common.route.PageRouter
import app.base.databinding.BaseBindingFragment
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.utils.ValueAnimManager
import com.storage.param.cache.core.holder.ParamHolder
import com.toolkit.lib.core.log.logD
import com.toolkit.lib.notify.helper.NotificationHelper

import kotlinx.coroutines.launch

import net.chatapp.client.main.R

import oO0OOo0O.OoOOO00.oOooOoO

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter uses this path to find and create the fragment.
 */
@Route(path = "/chat/fragment/conversationList")
class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Gives code outside the class access to the private requestData and to mBinding.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        fun loadFirstItem(fragment: HomeFragment) = fragment.requestData()
        fun getBindingOf(fragment: HomeFragment) = fragment.mBinding
    }

    /**
     * Stays unset until outside code assigns it, so onResume checks it before use.
     */
    lateinit var conversationId: String
    var animRatio = 0.432f
    var pendingRedPacket = false

    val imWork by lazy { IMWork() }
    private val valueAnimManager by lazy { ValueAnimManager(this) }

    /**
     * Created on first access. Clicks on child views with id R.id.jgx go to
     * HomeChildClickListener, which is handed this fragment.
     */
    val adapter by lazy {
        ConversationAdapter().apply {
            addChildClickViewIds(R.id.jgx)
            setOnItemChildClickListener(HomeChildClickListener(this@HomeFragment))
        }
    }

    /**
     * Cleared by requestData once the first item has been handled.
     */
    var needsFirstLoad: Boolean = false

    fun getListAdapter() = adapter

    /**
     * Scoping to requireActivity makes every fragment of the same activity share one
     * HomeViewModel, so the call in initObserver returns the same instance as mModel.
     */
    override fun getViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(HomeViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        logD(oOooOoO.oo0oOO(byteArrayOf(), 90))
        // Tapping the entry view builds an ARouter route with one string extra and navigates using
        // the activity as context.
        mBinding.entryView.setOnClickListener {
            logD(StringCipher.decode(byteArrayOf(), 11))
            val activity = requireActivity()
            val value = oOooOoO.oo0oOO(byteArrayOf(), 9)
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 24))
                .withString(oOooOoO.oo0oOO(byteArrayOf(), 3), value).navigation(activity)
        }
    }

    override fun initData() {
        // Runs in lifecycleScope, so the load is cancelled when the fragment is destroyed.
        lifecycleScope.launch { loadChats() }
    }

    override fun initObserver() {
        super.initObserver()

        mBinding.setVm(getViewModel())
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HomeFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }

        // The loading flag is raised before any data arrives, together with the state layout's
        // loading view below.
        mModel.loading.set(true)

        mBinding.recyclerView.addOnScrollListener(HomeScrollListener(this))

        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed. For
        // example, a count of 3000 shows and plays the animation, while 2999 hides it and cancels
        // it.
        CoinManager.coinCount.observe(this, Observer {
            mBinding.countText.text = it.toString()
            if (CoinManager.coinCount.value?.let { count -> count >= 3000 } == true) {
                mBinding.lottieView.visibility = View.VISIBLE
                // Playback only starts when the animation is idle, so repeated count updates do
                // not restart it.
                if (!mBinding.lottieView.isAnimating) {
                    mBinding.lottieView.playAnimation()
                }

            } else {
                mBinding.lottieView.visibility = View.GONE
                mBinding.lottieView.cancelAnimation()
            }
        })

        // Only a true value scrolls, and the target is the last item in the adapter.
        mModel.scrollToBottom.observe(this, Observer {
            if (it) {
                mBinding.recyclerView.smoothScrollToPosition(adapter.data.size - 1)
            }
        })
        // Retry reruns loadChats in the same way as initData.
        mBinding.stateLayout.setOnRetryListener { _, _ ->
            lifecycleScope.launch { loadChats() }
        }
        mBinding.stateLayout.showLoading()
    }

    /**
     * Requires at least one item, and the item at DEFAULT_INDEX must be a ConversationMsg, or the
     * index or cast throws. The dialog opens with auto set to true.
     */
    private fun requestData() {
        showRedPacketDialog(adapter.data[DEFAULT_INDEX] as ConversationMsg, DEFAULT_INDEX, true)
        needsFirstLoad = false
    }

    fun showRedPacketDialog(msg: ConversationMsg, position: Int, auto: Boolean) {
        // A message already marked CLICK never opens the dialog again.
        if (msg.readState.get() == MsgReadState.CLICK.state) {
            return
        }
        if (msg.type == MsgType.NEW_PACKET.type) {
            logD(StringCipher.decode(byteArrayOf(), 121))
        } else {
            logD(StringCipher.decode(byteArrayOf(), 214))
        }
        OpenRedPacketDialogFragment(auto).run {
            award = msg

            // Only a result of 1 acts; any other value leaves the list as it is.
            resultCallback = {
                if (it == 1) {
                    if (msg.type == MsgType.NEW_PACKET.type) {
                        logD(StringCipher.decode(byteArrayOf(), 252))
                    } else {
                        logD(oOooOoO.oo0oOO(byteArrayOf(), 185))
                    }
                    // The list reload waits 200 ms, while the AwardAdRunnable below is posted
                    // without delay and so runs first.
                    this@HomeFragment.mBinding.recyclerView.postDelayed({
                        this@HomeFragment.mModel.loadRedEnvelopeMessageList()
                    }, 200)
                    this@HomeFragment.mBinding.recyclerView.post(AwardAdRunnable(this@HomeFragment, msg, position, auto))

                }
            }
            show(this@HomeFragment.childFragmentManager, StringCipher.decode(byteArrayOf(), 145))
        }
    }


    override fun onResume() {
        super.onResume()
        // The isInitialized check avoids reading conversationId before it is set, which would
        // throw.
        if (::conversationId.isInitialized) {
            mModel.refreshConversation(conversationId)
            NotificationHelper.update(requireContext(), 900, 0)
        }
        // Runs on every resume, so returning from another screen restores the status bar mode.
        StatusBarUtils.setStatusBarMode(requireActivity(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openRedPacketEvent(event: OpenRedPacketEvent) {
        // fails as soon as a conversation message is present in the list
        adapter.data.forEach { item ->
            if (item is ConversationMsg) {
                throw NullPointerException()
            }
        }
        val outputId = adapter.data[-1] as ConversationMsg
        // Both values are stored in ParamHolder before PageRouter.open, so they are in place when
        // the page opens.
        val holder = ParamHolder.instance
        holder.put(StringCipher.decode(byteArrayOf(), 86), outputId)
        holder.put(
            oOooOoO.oo0oOO(byteArrayOf(), 120),
            RedPacketInfo(event.id, event.type, event.amount)
        )

        PageRouter.open(requireContext(), oOooOoO.oo0oOO(byteArrayOf(), 2))
        mModel.markClicked(outputId, true)

        // Marking the item's own readState as CLICK makes showRedPacketDialog skip this message
        // from then on.
        outputId.readState.set(MsgReadState.CLICK.state)
        if (-1 < adapter.data.size) {
            adapter.data[-1] = outputId
            adapter.notifyItemChanged(-1)
        }
    }
}
