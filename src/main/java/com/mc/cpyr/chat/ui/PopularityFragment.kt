/*
 * Shows a popularity screen whose numbers come from a record cached in preferences under the view
 * model's title key, and opens a rewarded-ad dialog from two controls. initView loads or creates
 * that record, posts it to the view model's LiveData, and then registers an observer. For an
 * enabled record, the observer locks the ad controls and renders the count and ratio. initData
 * separately writes ad reward progress from AdRewardBus into the same progress text.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.proxy.config.EventTracker
import app.ui.fragment2.CachedViewFragment as BaseFragment
import app.feature.chat.common.base.support.AdResultCallback
import app.prefs.PrefsHelper as KeyValueStore
import app.feature.chat.common.base.tracking.BuriedUtils
import app.feature.chat.popularity.data.AdRewardBus
import app.home.viewmodel.SceneStatus as PopularityRecord
import app.home.viewmodel.HomeStatusHolder as PopularityViewModel
import app.feature.chat.popularity.databinding.FragmentPopularityBinding
import app.chat.home.observer.PopularityAnimationConsumer as AdRewardHandler
import app.tab.dialog.AdDialogFragment.Args as AdDialogConfig
import app.tab.dialog.AdDialogFragment
import app.util.codec.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.utils.AwardAdType
import java.util.TimeZone
import kotlin.random.Random
import net.chatapp.client.res.R
import oO0OOo0O.OoOOO00.oOooOoO

@Route(path = "/chat/fragment/popularity")
class PopularityFragment : BaseFragment<FragmentPopularityBinding, PopularityViewModel>() {

    companion object {
        const val defaultPosition=0


        /**
         * Wraps a new AdRewardHandler bound to this fragment in AdResultCallback. The dialog is
         * shown through the child fragment manager, so it belongs to this fragment, and the same
         * tag value is used in the config and as the fragment tag.
         */
        private fun showAdDialog(fragment: PopularityFragment){
            val fragmentManager = fragment.childFragmentManager
            val handler = AdRewardHandler(fragment)
            val type = AwardAdType.VIDEO
            val tag = oOooOoO.oo0oOO(byteArrayOf(), 120)
            AdDialogFragment.newInstance(AdDialogConfig(tag, true, false, true), AdResultCallback(handler))
                .show(fragmentManager, tag)
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getLayoutId(): Int=R.layout.fragment_popularity
    override fun initView() {
       EventTracker.onEvent(StringCipher.decode(byteArrayOf(), 68))

        // 读取缓存的人气数据
        var nextAdTime = mModel.title
        // The view model's title is the preference key. The empty default sends a missing entry to
        // the first-entry branch.
        val json = KeyValueStore.prefs.getString(nextAdTime, "")
        if(!json.isNullOrEmpty()){
            val msg = Gson().fromJson(json, PopularityRecord::class.java)
            var colddown =msg.timestamp
            val now=System.currentTimeMillis()
            //记录时间之后的下一个本地零点
            val day=colddown+ TimeZone.getDefault().rawOffset
            // This is the next local midnight after the stored timestamp. With a +8h offset and a
            // timestamp at 10:00 local time, day % 86400000 is 36,000,000, so today is timestamp +
            // 50,400,000 ms, 14 hours later.
            val today = colddown+ 86400000L - (day) % 86400000L


            Log.e(StringCipher.decode(byteArrayOf(), 147), oOooOoO.oo0oOO(byteArrayOf(), 189) + today)
            // Once that midnight has passed, a zeroed record is posted instead, and the stored
            // JSON is left unchanged.
            if(now>=today){
                mModel.statusLiveData.postValue(PopularityRecord(false,0,0L,0.1))

            }else  mModel.statusLiveData.postValue(msg)
        }else {
            //首次进入，随机生成人气数据
            val popularity=PopularityRecord(false,Random.nextInt(500,700)+200,System.currentTimeMillis(),Random.nextDouble(82.0,96.99))
            // The new record has a count from 700 to 899 and a ratio from 82.0 up to 96.99. It is
            // both posted and saved, so later visits reuse it until the next local midnight.
            mModel.statusLiveData.postValue(popularity)
            KeyValueStore.putString(nextAdTime,Gson().toJson(popularity))
        }


        // postValue delivers on the main thread after initView returns, so this observer still
        // receives the record posted above. Only records with enabled set change the UI, disabling
        // both ad entry points.
        mModel.statusLiveData.observe(this@PopularityFragment, Observer<PopularityRecord> { value ->
            if(value.enabled){
                mBinding.btnWatchAd.text = StringCipher.decode(byteArrayOf(), 88)
                mBinding.btnWatchAd.setTextColor(Color.parseColor(oOooOoO.oo0oOO(byteArrayOf(), 200)))
                mBinding.btnWatchAd.setBackgroundResource( R.drawable.bg_button_disabled)
                mBinding.btnWatchAd.isEnabled=false
                mBinding.ivAd.isEnabled=false
                val ss=SpannableString(
                    getString(
                        R.string.popularity_value_format,
                        value.count
                    )
                )
                // Enlarges only the last character of the formatted count to 40 px.
                ss.setSpan(AbsoluteSizeSpan(40), ss.length-1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvPopularity.text=ss
                mBinding.tvProgress.text= Html.fromHtml(getString(R.string.popularity_progress_format,value.ratio,oOooOoO.oo0oOO(byteArrayOf(), 205)))
            }
        })





        // Set right away with a random value from 220 to 239. An enabled record delivered later
        // through the observer replaces it.
        val totalStr=SpannableString(
            getString(
                R.string.popularity_value_format,
              Random.nextInt(20,40)+200
            )
        )

        totalStr.setSpan(AbsoluteSizeSpan(40), totalStr.length-1, totalStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
       mBinding.tvPopularity.text=totalStr





        Log.e(StringCipher.decode(byteArrayOf(), 193), StringCipher.decode(byteArrayOf(), 240) + 0.0f)
        // The image and the button both log an ad click and open the same dialog.
        mBinding.ivAd.setOnClickListener {
            BuriedUtils.trackAdClick()
          showAdDialog(this)
        }
        mBinding.btnWatchAd.setOnClickListener {
            BuriedUtils.trackAdClick()
            showAdDialog(this)
        }


        mBinding.btnClose.setOnClickListener {
           // Closing ends the whole host activity, not just this fragment.
           requireActivity().finish()
        }



    }
    /**
     * Each progress value from AdRewardBus is formatted into tvProgress, replacing any ratio text
     * the status observer wrote.
     */
    override fun initData() {
        // 广告奖励进度更新后刷新进度文案
        AdRewardBus.rewardProgress.observe(this, Observer<Float> { levelWarfareResult ->
            mBinding.tvProgress.text=Html.fromHtml(getString(R.string.ad_progress_format,levelWarfareResult,oOooOoO.oo0oOO(byteArrayOf(), 215)))

        })

    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment.
     */
    override fun getViewModel(): PopularityViewModel =
        ViewModelProvider(this).get(PopularityViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
