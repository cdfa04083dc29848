package app.ads

import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ItemPagerAdapter
import com.google.android.material.tabs.TabLayout
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Step page loads an ad into its container; no ad service answers here, so the load ends in an error and the box stays empty. */
@RunWith(RobolectricTestRunner::class)
class AdContainerTest {

    @Test
    fun stepPageAdContainerStaysEmptyWhenTheAdFailsToLoad() {
        val main = StartPath.open()
        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)!!
        val index = (pager.adapter as ItemPagerAdapter).items.indexOfFirst { it.type == 1301 }
        main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = (pager.adapter as ItemPagerAdapter).items[index].fragment!!
        val box = page.requireView().findViewById<ViewGroup>(R.id.ad_container)!!
        assertEquals(0, box.childCount)
    }
}
