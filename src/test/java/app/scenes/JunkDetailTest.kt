/*
 * Stores two scan sections through SceneHolder, opens the junk detail page by its route, and
 * checks the list and the clean button as the group is opened and unchecked. Both sections hold
 * one level-1 entry, so they form a single group row. The button's "3.00KB" matches the entries'
 * updatedAt values, 1024 + 2048 = 3072 bytes. The sections are saved before the page is built, so
 * they are in place when the page starts.
 */
package app.scenes

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.core.util.cache.holder.SceneHolder
import app.crashreport.FragmentNavigator
import app.ui.adapt.model.Entry
import app.ui.adapt.model.Section
import com.alibaba.android.arouter.launcher.ARouter
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Junk detail (`/scene/fragment/junk_detail`): the scan's sections that the page before it keeps (under a key that is a
 * hidden string) become one group per level; opening a group shows its sections, unchecking it leaves nothing to clean.
 */
@RunWith(RobolectricTestRunner::class)
class JunkDetailTest {

    @Test
    fun groupsTheKeptSectionsAndCountsWhatIsChecked() {
        val main = StartPath.open() as FragmentActivity
        val logs = Section(title = "logs", items = mutableListOf(Entry(title = "logs", level = 1, updatedAt = 1024)))
        val temp = Section(title = "temp", items = mutableListOf(Entry(title = "temp", level = 1, updatedAt = 2048)))
        // Saved before the route is built, so the page can find the sections when it opens.
        SceneHolder.instance.save("", mutableListOf(logs, temp))

        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as Fragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle()
        val view = page.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        val clean = view.findViewById<Button>(R.id.clean_button)!!
        println("Junk detail: ${list.adapter!!.itemCount} rows, #clean_button ${clean.text}")
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("3.00KB", clean.text.toString())

        list.getChildAt(0).performClick()
        StartPath.settle()
        println("Group opened: ${list.adapter!!.itemCount} rows")
        // Opening the group lists its two sections under the group row, giving 1 + 2 = 3 rows.
        assertEquals(3, list.adapter!!.itemCount)

        // gta is the group row's check control; unchecking it leaves nothing counted, so the
        // button shows "0B".
        list.getChildAt(0).findViewById<android.view.View>(R.id.gta)!!.performClick()
        StartPath.settle()
        println("Group unchecked: #clean_button ${clean.text}")
        assertEquals("0B", clean.text.toString())

        clean.performClick()
        StartPath.settle()
        // With nothing checked, tapping clean finishes the activity.
        assertTrue(main.isFinishing)
    }
}
