/*
 * Builds a wallet home screen. The work starts in onFirstVisible, which logs a page view and loads
 * two ads. It then wires the feedback, agreement and privacy buttons, observes user info, and
 * fills a top and a bottom item grid. Last, it asks wxManager for user info. The answer comes back
 * through wxCallback, which logs an event and passes the token, or null, to updateUi. updateUi
 * switches the header between a logged-out look and a logged-in look. Every view is reached by
 * casting getBinding() to PurseBinding, so createBinding must have inflated that layout first.
 */
package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.log.Logger
import app.base.core.ui.fragment.BaseBindingFragment
import app.timing.Tracker
import app.common.channel.ChannelManger
import app.proxy.config.EventTracker
import app.common.core.PermissionManager
import app.config.online.SessionManager
import app.purse.model.PurseItem
import app.running.core.module.purse.databinding.PurseBinding
import app.running.core.module.purse.view.AvatarClickListener
import app.running.core.module.purse.view.FeedbackClickListener
import app.running.core.module.purse.view.LoginLayoutClickListener
import app.running.core.module.purse.view.NicknameClickListener
import app.running.core.module.purse.view.PrivacyPolicyClickListener
import app.running.core.module.purse.view.UserAgreementClickListener
import app.running.core.module.purse.view.UserInfoObserver
import app.running.core.module.purse.view.adapter.FeedAdapterFactory
import app.running.core.module.purse.view.adapter.ListAdapterFactory
import app.running.core.module.purse.viewmodel.WalletViewModel
import app.running.core.module.user.data.UserRepository
import app.oauth.model.OAuthToken
import app.running.core.widget.ad.AdManager
import app.running.core.widget.ad.CardAdFactory
import app.ui.decoration.GridSpacingDecoration
import app.running.core.widget.render.ListFactory
import app.shared.viewmodel.MainViewModel
import app.util.codec.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.wxsdk.WXManager
import toolkit.ktx.ui.dimen.dp2px
import support.text.StringDecoder
import net.running.wallet.R
import java.util.Objects

@Route(path = "/wallet/fm/home")
class PurseFragment : BaseBindingFragment() {

    /** 列表适配器 */
    private val topAdapter by lazy { ListAdapterFactory() }
    /**
     * Adapter for the two-column bottom grid; like topAdapter it is built on first use, which is
     * in onFirstVisible.
     */
    private val bottomAdapter by lazy { FeedAdapterFactory() }
    /**
     * Scoped to the host activity, so other fragments of the same activity that ask the same
     * provider get this same instance.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Also activity-scoped; here it is only passed to Objects.requireNonNull, which forces the
     * lazy creation before each list is built.
     */
    private val walletViewModel: WalletViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WalletViewModel::class.java)
    }
    /**
     * Built lazily with the activity and this fragment; its first use is the fetchUserInfo call at
     * the end of onFirstVisible, when the fragment is attached.
     */
    val wxManager: WXManager by lazy {
        WXManager(requireActivity(), this)
    }
    /**
     * Only a 200 code with a non-null token leads to the logged-in UI; any other code logs a
     * different event and shows the logged-out UI.
     */
    val wxCallback = object : WXManager.ResultCallback {
        override fun onResult(code: Int, token: OAuthToken?) {
            if (code == 200) {
                // A 200 code with a null token falls through, so no event is sent and the header
                // keeps whatever state it had.
                if (token != null) {
                    EventTracker.onEvent(
                        StringCipher.decrypt(byteArrayOf(), 185),
                        mapOf(StringDecoder.decode(byteArrayOf(), 220) to StringDecoder.decode(byteArrayOf(), 231))
                    )
                    updateUi(token)
                }
            } else {
                EventTracker.onEvent(
                    StringCipher.decrypt(byteArrayOf(), 45),
                    mapOf(StringCipher.decrypt(byteArrayOf(), 95) to StringDecoder.decode(byteArrayOf(), 42))
                )
                updateUi(null)
            }
        }

    }
    /**
     * Runs once when the page first becomes visible. The ads, listeners and grids are set up
     * before the user-info request, so updateUi can later overwrite the header listeners.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        EventTracker.onPageView(StringDecoder.decode(byteArrayOf(), 164))

        // 广告
        val adManager = AdManager.instance
        val pageAdId = StringDecoder.decode(byteArrayOf(), 77)
        val adContainer = (getBinding() as PurseBinding).adContainer
        // Page ad goes into the top-level adContainer, rendered by ListFactory; the trailing
        // lambda is empty, so nothing extra runs from it here.
        adManager.loadAd(pageAdId, adContainer, this, ListFactory(), {})
        val cardAdId = StringDecoder.decode(byteArrayOf(), 249)
        val cardAdContainer = (getBinding() as PurseBinding).content.cardAdContainer
        // Second ad uses a different id and goes into the card container inside content, rendered
        // by CardAdFactory.
        adManager.loadAd(cardAdId, cardAdContainer, this, CardAdFactory(), {})

        // 意见反馈
        (getBinding() as PurseBinding).content.btnFeedback.setOnClickListener(FeedbackClickListener(this))
        // 监听用户信息变化
        UserRepository.userInfo.observe(viewLifecycleOwner, UserInfoObserver(this))

        // 用户协议
        (getBinding() as PurseBinding).content.btnUserAgreement.setOnClickListener(UserAgreementClickListener(this))

        // 隐私协议
        (getBinding() as PurseBinding).content.btnPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))

        // 是否 加载过配置
        val hasConfig = ChannelManger.getConfig(StringCipher.decrypt(byteArrayOf(), 147)) != null && !PermissionManager.isRestricted()
        val sessionManager = SessionManager.instance
        // featureSwitch may be null when no app config or switch is available.
        val featureSwitch = sessionManager.getAppConfig()?.getFeatureSwitch()
        // 配置每次重新读取，两项开关都允许且已加载配置时才显示上面的列表
        val showTopMenu = if (featureSwitch == null || featureSwitch.isEnabled()) {
            val latestSwitch = sessionManager.getAppConfig()?.getFeatureSwitch()
            (latestSwitch == null || latestSwitch.isDisplayed()) && hasConfig
        } else {
            false
        }

        // Three columns with 10 dp spacing; the decoration is added each time this runs, so
        // running it again on the same RecyclerView would stack spacing.
        if (showTopMenu) {
            val manager = GridLayoutManager(context, 3)
            (getBinding() as PurseBinding).content.rvTopMenu.layoutManager = manager
            (getBinding() as PurseBinding).content.rvTopMenu.adapter = topAdapter
            (getBinding() as PurseBinding).content.rvTopMenu.addItemDecoration(GridSpacingDecoration(requireContext().dp2px(10)))
            // 上面的列表
            Objects.requireNonNull(walletViewModel)
            val list = ArrayList<PurseItem>()
            // hasConfig already required isRestricted() to be false, so this check only differs if
            // that value changes between the two calls.
            if (!PermissionManager.isRestricted()) {
                list.add(PurseItem(StringDecoder.decode(byteArrayOf(), 181), StringDecoder.decode(byteArrayOf(), 43), R.drawable.ic_top_item_left))
                list.add(PurseItem(StringDecoder.decode(byteArrayOf(), 66), StringCipher.decrypt(byteArrayOf(), 202), R.drawable.ic_top_item_middle))
                list.add(PurseItem(StringDecoder.decode(byteArrayOf(), 139), StringCipher.decrypt(byteArrayOf(), 246), R.drawable.ic_top_item_right))
            }
            // Three items at most; an empty list leaves the grid visible with no cells.
            topAdapter.setList(list)
        } else {
            (getBinding() as PurseBinding).content.topMenuLayout.visibility = View.GONE
        }

        // The bottom grid is set up whatever the switches say, with two columns and the same 10 dp
        // spacing.
        val manager = GridLayoutManager(context, 2)
        (getBinding() as PurseBinding).content.rvBottomMenu.layoutManager = manager
        (getBinding() as PurseBinding).content.rvBottomMenu.adapter = bottomAdapter
        (getBinding() as PurseBinding).content.rvBottomMenu.addItemDecoration(GridSpacingDecoration(requireContext().dp2px(10)))
        // 下面的列表
        Objects.requireNonNull(walletViewModel)
        val list2 = ArrayList<PurseItem>()
        // When restricted, list2 stays empty, so the bottom grid shows no items but is not hidden.
        if (!PermissionManager.isRestricted()) {
            list2.add(PurseItem(StringCipher.decrypt(byteArrayOf(), 175), StringCipher.decrypt(byteArrayOf(), 48), R.drawable.ic_bottom_item_left))
            list2.add(PurseItem(StringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 175), R.drawable.ic_bottom_item_right))
        }
        bottomAdapter.setList(list2)

        // 微信登录
        wxManager.fetchUserInfo(wxCallback, false)
    }

    /**
     * Only calls the base implementation; user info is not fetched again on resume.
     */
    override fun onResume() {
        super.onResume()
    }
    /**
     * Inflates fragment_purse without attaching it; the parent is passed only so the root gets
     * layout params.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<PurseBinding>(inflater, R.layout.fragment_purse, group, false)
    }

    /**
     * Sets the header from the login result: null means logged out, and a token fills in the
     * avatar and name.
     */
    private fun updateUi(token: OAuthToken?) {
        // Debug logging runs only when Tracker.isEnabled(1) is true; both log calls here use the
        // same gate.
        if (Tracker.isEnabled(1)) {
            Logger.d(StringDecoder.decode(byteArrayOf(), 22) + token)
        }
        if (token == null) {
            if (Tracker.isEnabled(1)) {
                Logger.d(StringDecoder.decode(byteArrayOf(), 252))
            }
            // Logged-out branch: default avatar without crop, fixed nickname text, tip hidden and
            // login layout shown.
            Glide.with(this)
                .load(R.drawable.ic_avatar_default)
                .into((getBinding() as PurseBinding).content.ivAvatar)
            val tvNickname = (getBinding() as PurseBinding).content.tvNickname
            tvNickname.text = StringCipher.decrypt(byteArrayOf(), 167)
            val tvTip = (getBinding() as PurseBinding).content.tvTip
            tvTip.visibility = View.GONE
            val loginLayout = (getBinding() as PurseBinding).content.loginLayout
            // After the login layout is shown, the login layout, nickname and avatar each get a
            // listener holding this fragment.
            loginLayout.visibility = View.VISIBLE
            (getBinding() as PurseBinding).content.loginLayout.setOnClickListener(LoginLayoutClickListener(this))
            (getBinding() as PurseBinding).content.tvNickname.setOnClickListener(NicknameClickListener(this))
            (getBinding() as PurseBinding).content.ivAvatar.setOnClickListener(AvatarClickListener(this))
        } else {
            // Logged-in branch: the avatar loads from token.headImgUrl with a CircleCrop
            // transform.
            Glide.with(this)
                .load(token.headImgUrl)
                .apply(RequestOptions().transform(CircleCrop()))
                .into((getBinding() as PurseBinding).content.ivAvatar)
            // The tip text is a decoded prefix followed by app_name, read from the com.qq.e.R
            // string resources, not from this module's R.
            val tvTip = (getBinding() as PurseBinding).content.tvTip
            tvTip.visibility = View.VISIBLE
            (getBinding() as PurseBinding).content.tvTip.text =
                StringCipher.decrypt(byteArrayOf(), 86) + getString(com.qq.e.R.string.app_name)
            val loginLayout = (getBinding() as PurseBinding).content.loginLayout
            // The login layout is hidden once a token is present.
            loginLayout.visibility = View.GONE
            val tvNickname = (getBinding() as PurseBinding).content.tvNickname
            // The nickname comes from the token. The empty listeners set next replace the
            // logged-out ones, so tapping the login layout, nickname or avatar no longer does
            // anything.
            tvNickname.text = token.nickname
            (getBinding() as PurseBinding).content.loginLayout.setOnClickListener { }
            (getBinding() as PurseBinding).content.tvNickname.setOnClickListener { }
            (getBinding() as PurseBinding).content.ivAvatar.setOnClickListener { }
        }
    }
}
