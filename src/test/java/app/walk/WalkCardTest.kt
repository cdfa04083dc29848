/*
 * Adds a WalkCardView to the started app's content, gives it two daily tasks and a step count to
 * animate, and lays it out. It runs the main looper past the animation, then taps the second task
 * and reads the task titles and the step text.
 */
package app.walk

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reward.dialog2.TaskItem
import app.ui.factory.WalkCardView
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The walk card over the started app lists its daily tasks, reports a task's tap and counts its steps up. */
@RunWith(RobolectricTestRunner::class)
class WalkCardTest {

    @Test
    fun cardListsItsTasksReportsATapAndCountsSteps() {
        val activity = StartPath.open()
        val card = WalkCardView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(card)
        val tapped = ArrayList<String>()
        card.setTaskClickListener { _, item, _ -> tapped += item.title }
        card.setDailyTask(listOf(
            TaskItem("Sign in", "daily", "+10", "Go", R.drawable.walk_btn),
            TaskItem("Watch a video", "3 left", "+50", "Watch", R.drawable.walk_btn)
        ))
        card.animateStepCount(2500)
        // Raw ints are passed as measure specs: 1080 and 1920 carry the UNSPECIFIED mode bits. The
        // layout that follows lets the task list create its rows.
        card.measure(1080, 1920)
        card.layout(0, 0, 1080, 1920)
        // 1100 ms is enough for the count animation to reach 2500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        val list = card.findViewById<RecyclerView>(R.id.task_container)!!
        // Only the second row's R.id.oen view is clicked, so the listener must report that row's
        // title alone.
        list.getChildAt(1).findViewById<ViewGroup>(R.id.oen)!!.performClick()
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.task_title)!!.text.toString() }
        val steps = card.findViewById<TextView>(R.id.walk_step_num_tv)!!.text.toString()
        println("Walk card: tasks $titles, tapped $tapped, steps $steps")
        assertEquals(listOf("Sign in", "Watch a video"), titles)
        assertEquals(listOf("Watch a video"), tapped)
        assertEquals("2500", steps)
    }
}
