package app.health

import android.hardware.Sensor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.countdown.StepProvider
import app.countdown.StepRecord
import app.fragment.route.FragmentSingle
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import core.kit.main.router.ServiceRouter
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** The steps page (its route): the step provider's daily records, the chosen day's steps and calories. */
@RunWith(RobolectricTestRunner::class)
class StepPageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun text(page: Fragment, id: Int) = page.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun daysFromTheStepProviderAreShownAndPickedByTap() {
        val main = StartPath.open() as FragmentActivity
        // the records the provider keeps as the step sensor counts (its saving loop), two days of them
        val provider = ServiceRouter.navigation("/common/step/provider") as StepProvider
        provider.history.records = arrayListOf(StepRecord(0, 0, 3000, System.currentTimeMillis() - 86_400_000L),
            StepRecord(0, 0, 4000, System.currentTimeMillis()))
        provider.history.maxSteps = 8000

        val page = FragmentSingle("/steep/page/home").blockingFirst()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // today's steps and calories (steps / 2000 km, 60 kcal a km)
        assertEquals("4000", text(page, R.id.record_step_mid_text))
        assertEquals("120", text(page, R.id.record_step_right_text))
        println("Steps page: today ${text(page, R.id.record_step_mid_text)} steps, ${text(page, R.id.record_step_right_text)} kcal")

        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_progress)!!
        assertEquals(2, list.adapter!!.itemCount)
        // the records handed again (a refresh) are shown once
        (page as StepFragment).viewModel.pageData.value = provider.history
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        // today, the last day, is the one chosen at first: a tap on it changes nothing
        page.requireView().findViewById<TextView>(R.id.record_step_mid_text)!!.text = "-"
        list.getChildAt(1).performClick()
        idle()
        assertEquals("-", text(page, R.id.record_step_mid_text))
        // a tap on the first day shows its steps
        list.getChildAt(0).performClick()
        idle()
        assertEquals("3000", text(page, R.id.record_step_mid_text))
        assertEquals("90", text(page, R.id.record_step_right_text))
        println("Steps page: day 1 tapped, ${text(page, R.id.record_step_mid_text)} steps, ${text(page, R.id.record_step_right_text)} kcal")
        // the day already chosen is not chosen again: another tap on it changes nothing
        page.requireView().findViewById<TextView>(R.id.record_step_mid_text)!!.text = "-"
        list.getChildAt(0).performClick()
        idle()
        assertEquals("-", text(page, R.id.record_step_mid_text))
    }

    @Test
    fun stepSensorReadingsCountTheStepsTakenSinceTheFirstOne() {
        StartPath.open()
        // a provider of its own: the app's shared one keeps its count for the other pages' tests
        val provider = StepProvider()
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        // the step counter reports its total since boot, as Android sends it
        provider.onSensorChanged(SensorEventBuilder.newBuilder(counter, floatArrayOf(1000f)).build())
        provider.onSensorChanged(SensorEventBuilder.newBuilder(counter, floatArrayOf(1500f)).build())
        assertEquals(500, provider.stepsSubject.value)
        // a reset counts again from the next reading
        provider.resetSteps()
        provider.onSensorChanged(SensorEventBuilder.newBuilder(counter, floatArrayOf(1600f)).build())
        provider.onSensorChanged(SensorEventBuilder.newBuilder(counter, floatArrayOf(1700f)).build())
        assertEquals(100, provider.stepsSubject.value)
    }
}
