/*
 * Binds two PayState badges through BadgeItemBinder in a MultiTypeAdapter, lays out the list and
 * clicks both rows. The first badge, built from a completed TaskInfo with true, shows 3 and
 * reports position 0. The second, built from an incomplete one with false, shows 5, reports
 * nothing and has its count greyed.
 */
package app.wallet

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.OnItemClickListener
import app.message.model.TaskInfo
import app.ui.count.badge.BadgeItemBinder
import app.ui.databinding.BadgeItemBinding
import app.wallet.pay.model.PayState
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The amount badges: each shows its count; a locked one is greyed and takes no tap, an open one reports its tap. */
@RunWith(RobolectricTestRunner::class)
class BadgeItemTest {

    /**
     * Gson fills TaskInfo from the JSON keys isComplete and total_num.
     */
    private fun info(json: String) = Gson().fromJson(json, TaskInfo::class.java)

    @Test
    fun openBadgeReportsItsTapAndLockedOneDoesNot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tapped = ArrayList<Int>()
        val binder = BadgeItemBinder().apply {
            clickListener = object : OnItemClickListener<PayState> {
                override fun onItemClick(view: View, position: Int, data: PayState) {
                    tapped += position
                }
            }
        }
        val adapter = MultiTypeAdapter().apply { register(PayState::class.java, binder) }
        adapter.items = listOf(
            PayState(info("""{"isComplete":true,"total_num":3}"""), true),
            PayState(info("""{"isComplete":false,"total_num":5}"""), false)
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // measure(0, 0) passes UNSPECIFIED specs; the fixed layout bounds then give the list room
        // to create both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Runs posted work so both rows are bound before their holders are read.
        shadowOf(Looper.getMainLooper()).idle()

        val open = (list.getChildViewHolder(list.getChildAt(0)) as BadgeItemBinder.BadgeHolder).binding as BadgeItemBinding
        val locked = (list.getChildViewHolder(list.getChildAt(1)) as BadgeItemBinder.BadgeHolder).binding as BadgeItemBinding
        list.getChildAt(0).performClick()
        // Clicking the locked row must not add position 1.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("Badges: ${open.countView.text} (tapped ${0 in tapped}), ${locked.countView.text} (tapped ${1 in tapped})")
        assertEquals("3", open.countView.text.toString())
        assertEquals("5", locked.countView.text.toString())
        assertEquals(listOf(0), tapped)
        // The colour literal is a Long in Kotlin because it exceeds Int.MAX_VALUE; toInt() gives
        // the ARGB int that currentTextColor returns.
        assertEquals(0xFFBBBBBB.toInt(), locked.countView.currentTextColor)
    }
}
