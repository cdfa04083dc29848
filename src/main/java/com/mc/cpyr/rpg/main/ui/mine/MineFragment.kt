/*
 * Shows the profile screen: avatar, nickname and id, balance, a menu list, and a daily grid of
 * red-pack cells, all fed by a MineViewModel scoped to the host activity. initObserver binds
 * view-model and BalanceStore LiveData to the views. initView builds the menu, then restores the
 * red-pack list and counter from a cached JSON MineState, or rebuilds them once the local day
 * after the cached time has begun. Grid taps and the red-pack button both open a reward video
 * dialog through showRewardAd, whose consumer asks the view model to load a reward page; the
 * resulting resultFlow emission opens a RewardDialog.
 */
package com.mc.cpyr.rpg.main.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.helper.action.VersionCheckTask
import app.common.util.helper.device.AppInfo
import app.common.util.helper.log.LogUtil
import app.core.lib.base.ui.account.BalanceStore
import app.core.lib.base.ui.arch.ConsumerObserver
import app.core.lib.base.ui.fragment.BaseVmFragment
import app.proxy.config.EventTracker
import app.core.lib.game.rpg.databinding.FragmentMineBinding
import app.core.lib.game.rpg.module.mine.RedPackBinder
import app.login.adapter.AccountAdapter as MineItemAdapter
import app.core.lib.game.rpg.module.mine.dialog.DialogSource
import app.login.model.LoginItem as MineItem
import app.login.state.ToggleState as RedPackItem
import app.prefs.PrefsHelper as SpStore
import app.login.viewmodel.MessageFormatter as MineState
import app.login.viewmodel.MineViewModel
import app.login.viewmodel.RefreshCoroutine
import app.login.viewmodel.ViewModelFactory as MineViewModelFactory
import app.core.lib.widget.dialog.RewardDialog
import app.ktx.image.glide.module.request.Transitions
import app.ktx.ui.view.ext.glideWith
import app.ktx.ui.view.ext.toast
import app.ui.adapt.model.Consumer
import app.mvvm.ad.event.model.result.AdEvent
import app.login.viewmodel.BaseViewModel
import app.animation.overlay.LottieOverlay as ViewEffect
import app.mvvm.widget.popup.reward.video.RewardVideoDialogs
import app.tab.dialog.AdDialogFragment.Args as RewardVideoOptions
import app.util.codec.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.utils.AwardAdType
import java.util.TimeZone
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder
import toolkit.ktx.ui.dimen.dp2px

@Route(path = "/rpg/fragment/mine")
class MineFragment : BaseVmFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Created lazily and first used when menu row 0 is tapped, so requireActivity runs only while
     * the fragment is attached.
     */
    private val helper by lazy { VersionCheckTask(requireActivity()) }

    /**
     * Handed to the menu adapter in initView; the click handler indexes whatever list this field
     * holds at click time, and the cached-restore branch reassigns it.
     */
    private var items: MutableList<MineItem> = java.util.ArrayList()
    /**
     * Tapping a grid cell calls showRewardAd(true, position), so the cell position becomes the
     * level passed to loadPage.
     */
    private val itemAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(RedPackItem::class.java, RedPackBinder(R.layout.tiy, R.layout.tiy, this@MineFragment).apply {
                setOnItemClickListener { _, _, position ->
                    showRewardAd(true, position)
                }
            })
        }
    }

    /**
     * Null until initView creates it, so the safe call drops itemsData emissions that arrive
     * before then.
     */
    private var clickAction: MineItemAdapter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built on first use; the ad consumer shows it only when the grid has a cell for the tapped
     * level.
     */
    private val viewEffect by lazy {
        ViewEffect(StringDecoder.decode(byteArrayOf(), 89), StringCipher.decode(byteArrayOf(), 125))
    }

    private var overlayView : View?= null
    override fun getLayoutId() = R.layout.yom


    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with
     * anything else obtaining it from the same activity.
     */
    override val viewModel: BaseViewModel
        get() {
            return requireActivity().run {
                ViewModelProvider(this, MineViewModelFactory()).get(MineViewModel::class.java)
            }
        }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()

        mModel.itemsData.observe(this) {
            clickAction?.setList(it)
        }
        mModel.stateLiveData.observe(this) {
            mBinding.ivAvatar.run {
                glideWith(this).load(it.head).placeholder(R.drawable.sq0)
                    .transition(DrawableTransitionOptions.with(Transitions.crossFade))
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                requireContext().dp2px(3)
                            )
                        )
                    ).centerCrop().into(this)
            }
            // An empty nickname falls back to a prefix plus the last four characters of userId,
            // e.g. "12345678" gives "5678"; a userId shorter than four characters makes substring
            // throw.
            mBinding.tvNickname.setText(
                if (it.nickName.isEmpty()){
                    StringCipher.decode(byteArrayOf(), 135) +
                        it.userId.substring(
                            it.userId.length-4,
                            it.userId.length
                        )
                    }else it.nickName)
            mBinding.tvUserId.text = StringDecoder.decode(byteArrayOf(), 90) + it.userId
        }
        BalanceStore.balance.observe(this) {
            val text = SpannableString(getString(R.string.xlx, it))
            // Enlarges only the final two characters of the formatted balance to 40 px; the
            // formatted text must be at least two characters long.
            text.setSpan(AbsoluteSizeSpan(40), text.length - 2, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            mBinding.tvBalance.text = text
        }
        mModel.listData.observe(this) {
            // Replaces the grid's whole list and redraws every cell.
            itemAdapter.items = it
            itemAdapter.notifyDataSetChanged()
        }
        mModel.resultFlow.observe(this) {
            // Each result emission opens a fresh RewardDialog marked with the MINE source.
            RewardDialog().apply {
                showReward = true
                data = it
                source = DialogSource.MINE
            }.show(childFragmentManager, StringCipher.decode(byteArrayOf(), 105))
        }
        mModel.pageCounter.observe(this){

            // Only the exact value 6 disables and recolors the button; nothing in this class
            // enables it again.
            if (it==6){
                mBinding.btnRedPack.apply {
                    isEnabled =false
                    isClickable =false
                    setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 100)))
                }

            }
            mBinding.tvRedPackCount.setText(getString(R.string.ttx, it))

        }
    }

    override fun initView() {
        LogUtil.d(StringDecoder.decode(byteArrayOf(), 252))
        // Row 0 runs the version check, and any other row runs its own item's Runnable.
        clickAction = MineItemAdapter(items).apply {
            setOnItemClickListener { _, _, position ->
                if (position==0){

                    helper.run()
                }else{
                    items[position].onClick.run()
                }

            }
        }
        mBinding.rvMenu.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = clickAction
        }
        // Navigates through ARouter, passing one string extra.
        mBinding.layoutLink.setOnClickListener {
            LogUtil.d(StringDecoder.decode(byteArrayOf(), 191))
            val value = StringCipher.decode(byteArrayOf(), 174)

            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 71))
                .withString(StringDecoder.decode(byteArrayOf(), 162), value)
                .navigation(requireContext())

        }

        mModel.run {
            // Three fixed menu rows; the first shows "v" plus the app version name.
            itemsData.value = arrayListOf(
                MineItem(R.drawable.vv1, StringDecoder.decode(byteArrayOf(), 168), "v${AppInfo.getVersionName()}", Runnable {
                }),
                MineItem(R.drawable.bqr, StringCipher.decode(byteArrayOf(), 242), null, Runnable {
                }),
                MineItem(R.drawable.phg, StringDecoder.decode(byteArrayOf(), 62), null, Runnable {
                })
            )
            Log.e(StringCipher.decode(byteArrayOf(), 147), StringCipher.decode(byteArrayOf(), 228) + cachedValue)
            // With no cache, the items are rebuilt and saved together with the current time and
            // counter; pageCounter.value!! throws if the counter has no value yet.
            if (cachedValue.isNullOrEmpty()) {
                initItems()
                SpStore.putString(
                    cacheKey,
                    Gson().toJson(MineState(System.currentTimeMillis(), items, pageCounter.value!!))
                )
            } else {
                val fromJson: MineState = Gson().fromJson(
                    cachedValue,
                    MineState::class.java
                )
                //日期加1天后的0.0点
                val openTime = fromJson.time
                val currentTimeMillis = System.currentTimeMillis()
                // Computes the next local midnight after openTime by adding a day and subtracting
                // the time elapsed since local midnight. With an 8 h offset and openTime at 10:00
                // local, (openTime+offset) mod day is 10 h, so the result is openTime+24 h−10 h,
                // which is 00:00 local the next day. rawOffset ignores daylight saving.
                val nextDayStart = openTime+(1000*60*60*24)-(openTime+( TimeZone.getDefault().rawOffset))%(1000*60*60*24)
                Log.e(StringDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 100) + nextDayStart)
                // Once that midnight has passed, the list and counter are reset and persisted;
                // otherwise the cached state is restored.
                if (currentTimeMillis>=nextDayStart){
                    initItems()
                    saveItems()
                }else{
                    // postValue delivers the counter later on the main thread, while listData is
                    // set immediately.
                    pageCounter.postValue(fromJson.clickCount)
                    items =fromJson.redPacks
                    listData.value = items
                }

            }

        }
        // Each tap increments and persists the counter before the ad opens, so the count rises
        // even if the video is not completed.
        mBinding.btnRedPack.setOnClickListener {
            mModel.pageCounter.value = mModel.pageCounter.value!!+1
            mModel.saveItems()
            showRewardAd(false,0)
        }
        // Four columns of red-pack cells.
        mBinding.rvRedPack.run {
            layoutManager = GridLayoutManager(this@MineFragment.context,4)
            adapter = itemAdapter }

    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(StringCipher.decode(byteArrayOf(), 96))
        // Builds a new RefreshCoroutine on every resume, so the view model refreshes each time the
        // screen returns.
        RefreshCoroutine(mModel).refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A show value of true is the grid-cell path, with level as the tapped position; false is the
     * button path, whose callers pass level 0.
     */
    fun showRewardAd(show: Boolean, level: Int) {

        if (show) {
            LogUtil.d(StringCipher.decode(byteArrayOf(), 125))
        } else {
            LogUtil.d(StringDecoder.decode(byteArrayOf(), 179))
        }
        val fragmentManager = childFragmentManager
        val consumer =
            object : Consumer<AdEvent> {
                override fun accept(t: AdEvent) {
                    // dispatch on the position of the ad event's type constant
                    when (t.type.ordinal) {
                        6 -> {

                            if (show) {
                                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 222))
                                // The grid path loads the newredpack scene for the tapped level.
                                mModel.loadPage(
                                    StringDecoder.decode(byteArrayOf(), 58),
                                    AwardScene.newredpack.name, show, level
                                )
                                // The overlay needs at least level+1 cells, e.g. level 3 needs 4;
                                // the !! throws if the grid has no adapter.
                                if (mBinding.rvRedPack.adapter?.itemCount!! >= level + 1) {
                                    viewEffect.show(overlayView)
                                }
                            } else {
                                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 248))
                                // The button path always loads the videowelfare scene with level
                                // 0.
                                mModel.loadPage(StringCipher.decode(byteArrayOf(), 134), AwardScene.videowelfare.name, show, 0)
                            }

                        }
                        7 -> {
                            this@MineFragment.toast(StringDecoder.decode(byteArrayOf(), 212))
                        }
                        else -> {
                        }
                    }
                }
            }
        val adType = AwardAdType.VIDEO
        val tag = StringDecoder.decode(byteArrayOf(), 120)
        // The same tag configures the dialog and serves as its fragment tag, and ConsumerObserver
        // forwards the dialog's ad events to the consumer.
        RewardVideoDialogs.create(
            RewardVideoOptions(
                tag, true, false,
                true
            ), ConsumerObserver(consumer)
        ).show(fragmentManager, tag)


    }

}
