/*
 * Shows a test-only Container fragment over the main page, loads one tab's data into it, and
 * checks which of the container's views ends up visible. The load helper gets the activity-scoped
 * TabContainerViewModel and runs loadTabData blocking for a tab key. Its callback records the
 * response code and hands the response to TabFragmentConsumer, which updates the container's
 * binding. Both tests expect code 1, with contentView shown, and the first test also expects
 * emptyView gone.
 */
package app.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.crashreport.FragmentNavigator
import app.databinding.TabContainerBinding
import app.tab.container.BaseBindingFragment
import app.tab.container.TabContainerViewModel
import app.tab.container.TabFragmentConsumer
import app.tab.container.loadTabData
import host.StartPath
import kotlinx.coroutines.runBlocking
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tab's container: a tab whose page does not load shows the container's placeholder with the load's message. */
@RunWith(RobolectricTestRunner::class)
class TabContainerTest {

    /**
     * Inflates tab_container and assigns binding before returning the root, because the tests cast
     * binding to TabContainerBinding and the consumer works on it.
     */
    class Container : BaseBindingFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = DataBindingUtil.inflate<TabContainerBinding>(inflater, R.layout.tab_container, container, false)
            return binding.root
        }
    }

    private fun load(tabKey: String): Pair<Container, Int?> {
        val main = StartPath.open() as FragmentActivity
        val container = Container()
        FragmentNavigator.showFragment(main.supportFragmentManager, container, android.R.id.content, "")
        // Lets the fragment reach its view before the consumer touches the binding.
        StartPath.settle(1)
        // Scoped to the activity, so the container and the load share one view model instance.
        val viewModel = ViewModelProvider(main).get(TabContainerViewModel::class.java)
        var code: Int? = null
        val consumer = TabFragmentConsumer(container)
        // runBlocking returns only after loadTabData completes; code stays null if the callback
        // never runs.
        runBlocking {
            loadTabData(viewModel, main, tabKey) { response ->
                code = response.code
                consumer.accept(response)
            }
        }
        return container to code
    }

    @Test
    fun aTabWithNoConfigShowsThePlaceholder() {
        val (container, code) = load("no-such-tab")
        val binding = container.binding as TabContainerBinding
        println("Unknown tab: code $code, placeholder ${binding.contentView.visibility}, loading ${binding.emptyView.visibility}")
        assertEquals(1, code)
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
    }

    @Test
    fun theConfiguredVideoTabStopsAtItsHiddenType() {
        val (container, code) = load("3")
        val binding = container.binding as TabContainerBinding
        println("Video tab: code $code, placeholder ${binding.contentView.visibility}")
        assertEquals(1, code)
        assertEquals(View.VISIBLE, binding.contentView.visibility)
    }
}
