/*
 * Drives the NavigationTabs scene through its result page and checks what each button reports.
 * showResult seeds the activity's SplashAdViewModel with the scene, builds the page from the scene
 * with a callback that records every (fragment, selected) report, and shows the page over the
 * activity content. It then checks that the start stops with an IllegalStateException. Each test
 * clicks one button and checks the single recorded report and the scene's type. The view model
 * must be filled before findFragment builds the page.
 */
package app.scenes

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.battery.scenes.NavigationTabs
import app.broadcast.dispatch.SplashAdViewModel
import app.crashreport.FragmentNavigator
import app.feature.list.listener.FingerprintResultFragment
import app.feature.list.scan.view.databinding.ScanResultBinding
import app.popup.flow.PopupFlowState
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The speed-up scene NavigationTabs (registered only by the waiting FragmentRegistry): its result page shows the
 * scene's item, its finger animation stops on a hidden asset name, and its buttons report their choice to the scene.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTabsTest {

    private fun showResult(main: FragmentActivity, scene: NavigationTabs, results: MutableList<Pair<Fragment, Boolean>>): FingerprintResultFragment {
        // Scoped to the activity, so the page shown in that activity reads this same instance;
        // each call gives it a new PopupFlowState.
        ViewModelProvider(main).get(SplashAdViewModel::class.java).apply {
            scenePage = scene
            popupFlowState = PopupFlowState()
        }
        // The cast fails the test at once if the scene builds any other page type.
        val page = scene.findFragment { fragment, selected -> results.add(fragment to selected) } as FingerprintResultFragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        // the finger animation's asset name is a hidden string: its load fails once the page is up
        val stop = runCatching { StartPath.settle(2) }.exceptionOrNull()
        println("Scan result page: finger animation stopped on $stop")
        assertTrue(stop is IllegalStateException)
        return page
    }

    @Test
    fun actionButtonPicksTheFirstStepsAndTheEmptySecondaryTextHidesItsButton() {
        val main = StartPath.open() as FragmentActivity
        val scene = NavigationTabs()
        val results = mutableListOf<Pair<Fragment, Boolean>>()
        val page = showResult(main, scene, results)
        val binding = page.binding<ScanResultBinding>()
        println("Scan result: title '${binding.titleView.text}', secondary button ${binding.secondaryButton.visibility}")
        assertEquals(View.GONE, binding.secondaryButton.visibility)

        binding.actionButton.performClick()
        println("Action: results $results, type ${scene.type}")
        // Exactly one report is expected: the page itself paired with true.
        assertEquals(listOf(page as Fragment to true), results)
        assertEquals(1, scene.type)
        // With type 1 the scene builds two tabs.
        assertEquals(2, scene.buildTabs().size)
    }

    @Test
    fun secondaryButtonPicksTheSecondType() {
        val main = StartPath.open() as FragmentActivity
        val scene = NavigationTabs()
        val results = mutableListOf<Pair<Fragment, Boolean>>()
        val page = showResult(main, scene, results)
        // performClick runs the listener even though the first test shows this button is GONE, so
        // the hidden button's choice can still be checked.
        page.binding<ScanResultBinding>().secondaryButton.performClick()
        println("Secondary: results ${results.size}, type ${scene.type}, callback left ${page.resultCallback}")
        assertEquals(2, scene.type)
        assertEquals(1, results.size)
        // After its one report the page has cleared its callback.
        assertTrue(page.resultCallback == null)
    }
}
