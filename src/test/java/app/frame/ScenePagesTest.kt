/*
 * host puts a scene page inside a bare FragmentActivity. It writes the page, and a PopupFlowState
 * built from the page fragment's id, into the activity's SplashAdViewModel. The test then asks the
 * model's current page for its fragment and adds that fragment to the content view. The subtitle
 * and footer are set on the tutorial fragment before hosting, so the guide's binding must show
 * exactly those texts. The completion callback passed to findFragment must not have fired by then.
 */
package app.frame

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.battery.scenes.TutorialFlow
import app.broadcast.dispatch.SplashAdViewModel
import app.fragment.delay.GuideFragment
import app.fragment.state.PageFragment
import app.popup.flow.PopupFlowState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.airbnb.lottie.LottieCompositionFactory

/** The tutorial scene's page, made as the registry makes it (the registry itself stops on BatteryMonitor's hidden service name); the delay guide's animation name is hidden, so Lottie's failure for it ends the guide once the looper runs. */
@RunWith(RobolectricTestRunner::class)
class ScenePagesTest {

    private fun host(page: PageFragment): Pair<FragmentActivity, SplashAdViewModel> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(SplashAdViewModel::class.java)
        model.scenePage = page
        model.popupFlowState = PopupFlowState(page.getFragment().id)
        return activity to model
    }

    private fun show(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun tutorialFlowShowsItsDelayGuide() {
        // Lottie keeps parsed compositions in a process-wide cache, so clearing it makes the
        // guide's animation load afresh rather than reuse a result from an earlier test.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        val flow = TutorialFlow()
        flow.getFragment().subtitle = "subtitle"
        flow.getFragment().footer = "footer"
        val (activity, model) = host(flow)
        var result: Boolean? = null
        // The callback stores its done flag in result, so null means it was never called.
        val fragment = model.currentPage().findFragment { _, done -> result = done } as GuideFragment
        show(activity, fragment)
        val binding = fragment.binding
        println("Delay guide: ${binding.subtitleView.text} / ${binding.footerView.text}, reported $result")
        assertEquals("subtitle", binding.subtitleView.text.toString())
        assertEquals("footer", binding.footerView.text.toString())
        // This test never idles the main looper, so the animation's failure, which ends the guide,
        // has not been delivered when this check runs.
        assertEquals(null, result)
    }
}
