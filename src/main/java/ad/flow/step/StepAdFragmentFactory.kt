/*
 * Builds a popup ad fragment for a route by filling a new flow state from the request's flow path,
 * including ad names for steps 1 to 4, and passing it to the fragment with a consumer that runs
 * the task callback when the fragment emits a non-positive value.
 */
package ad.flow.step

import androidx.fragment.app.Fragment
import app.popup.flow.PopupFlowState
import app.storage.strings.FragmentAdPresenter
import app.ads.config.model.AppSettings as RouteConfig
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.ui.adapt.model.Consumer
import callback.TaskCallback
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class StepAdFragmentFactory(private val provider: RouteRequest) : FragmentFactory {

    override fun attach(presenter: FragmentAdPresenter) {
        presenter.showLimit = 1
        presenter.preload =  false
        presenter.keepAlive = true
        presenter.reloadOnResume = false
    }

    override fun createFragment(route: RouteConfig.Route2, callback: TaskCallback): Fragment {
        val flowPath = provider.toFlowPath()
        // Whether the popup offers a close control is taken from the route.
        val state = PopupFlowState(100, route.hasClose())
        state.adStep1 = flowPath.getStepAdName(1)
        state.adStep2 = flowPath.getStepAdName(2)
        state.adStep3 = flowPath.getStepAdName(3)
        state.adStep4 = flowPath.getStepAdName(4)
        state.from = flowPath.from
        state.flowKey = flowPath.flowKey
        state.params = flowPath.param
        // Auto-show follows the request's enabled flag.
        state.autoShow = provider.enabled
        return AdPFragment.getInstance(state, ZeroCheckConsumer(callback))
    }

    // Runs the callback when the emitted value is not positive.
    class ZeroCheckConsumer<T : Any>(private val callback: TaskCallback) : Consumer<T> {

        override fun accept(o: T) {
            // The cast throws ClassCastException for any non-Int value; for example 0 or -3 run
            // the callback, 1 does not.
            if ((o as Int) <= 0) callback.run()
        }
    }
}
