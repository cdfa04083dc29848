package app.chat

import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.chat.home.observer.PopularityAnimationConsumer
import app.crashreport.FragmentNavigator
import app.common.device.PreferenceStore
import app.home.viewmodel.SceneStatus
import app.prefs.PrefsHelper
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import host.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The popularity page (`/chat/fragment/popularity`), opened by its route (nothing in the build names it). The reward
 * video's position is hidden, so the ad ends in ERROR; its close is handed to the page's ad consumer as the ad SDK
 * would. The layout's animation is named in no file, so the test gives the view a short one. A claimed popularity is
 * shown in a colour parsed from a hidden string, where the page stops (README).
 */
@RunWith(RobolectricTestRunner::class)
class PopularityPageTest {

    @After
    fun clearStore() {
        PrefsHelper.prefs.edit().clear().commit()
        PreferenceStore.prefs.edit().clear().commit()
    }

    /** The page reads the day's popularity through one store and the claim writes it through another (one file in the app). */
    private fun kept(page: PopularityFragment, prefs: SharedPreferences = PrefsHelper.prefs) =
        Gson().fromJson(prefs.getString(page.mModel.title, ""), SceneStatus::class.java)

    @Test
    fun theDaysPopularityIsKeptAndAClosedAdClaimsIt() {
        val main = StartPath.open() as FragmentActivity
        val page = ARouter.getInstance().build("/chat/fragment/popularity").navigation() as PopularityFragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle()
        val popularity = page.mBinding.tvPopularity.text.toString()
        println("Popularity: #tv_popularity $popularity")
        assertTrue(popularity.toInt() in 220..239)
        assertFalse(kept(page).enabled)
        // the reward video asks for a hidden position and ends in ERROR (README): nothing is claimed
        page.mBinding.btnWatchAd.performClick()
        StartPath.settle(3)
        assertTrue(page.mBinding.btnWatchAd.isEnabled)

        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":3,"w":10,"h":10,"layers":[]}"""
        page.mBinding.popularityAnimationView.setComposition(LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        PopularityAnimationConsumer(page).accept(AdSlot(AdLoadConfig(""), AdStatus.CLOSE, ""))
        assertEquals(0, (page.mBinding.popularityBackgroundView.background as ColorDrawable).color)
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }.exceptionOrNull()
        val claimed = kept(page, PreferenceStore.prefs)
        println("Popularity: after the ad's close, kept claimed ${claimed.enabled}, popularity ${claimed.count}, stop '${stop?.message}'")
        assertTrue(claimed.enabled)
        assertTrue(claimed.count in 700..899)
    }
}
