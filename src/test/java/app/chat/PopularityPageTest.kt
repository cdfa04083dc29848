package app.chat

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crashreport.FragmentNavigator
import app.feature.chat.popularity.data.PopularityRecord
import app.prefs.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The popularity page (`/chat/fragment/popularity`), opened by its route (nothing in the build names it). A claimed
 * popularity is shown in a colour parsed from a hidden string, where the page stops (README).
 */
@RunWith(RobolectricTestRunner::class)
class PopularityPageTest {

    @After
    fun clearStore() {
        PrefsHelper.prefs.edit().clear().commit()
    }

    private fun openPopularity(main: FragmentActivity): View {
        val page = ARouter.getInstance().build("/chat/fragment/popularity").navigation() as Fragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle()
        return page.requireView()
    }

    @Test
    fun theDaysPopularityIsKeptAndAFailedAdClaimsNothing() {
        val main = StartPath.open() as FragmentActivity
        val page = openPopularity(main)
        val popularity = page.findViewById<TextView>(R.id.tv_popularity)!!.text.toString()
        println("Popularity: #tv_popularity $popularity")
        assertTrue(popularity.toInt() in 220..239)
        val kept = Gson().fromJson(PrefsHelper.prefs.getString("popularity_record", ""), PopularityRecord::class.java)
        assertFalse(kept.claimed)
        // the reward video asks for a hidden position and ends in ERROR (README): nothing is claimed
        page.findViewById<View>(R.id.btn_watch_ad)!!.performClick()
        StartPath.settle(3)
        assertTrue(page.findViewById<View>(R.id.btn_watch_ad)!!.isEnabled)
    }
}
