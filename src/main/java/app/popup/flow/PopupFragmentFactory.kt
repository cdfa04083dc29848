/*
 * Builds the fragment of a popup ad flow for the router. attach centers the presenter and enables
 * closing as the request's route says. createFragment turns the request into a FlowPath and copies
 * its first four step ad names, origin, key and params into a PopupFlowState with autoShow on. It
 * hands that state to AdPFragment, with the task callback wrapped in ZeroCheckConsumer.
 */
package app.popup.flow

import android.view.Gravity
import androidx.fragment.app.Fragment
import ad.flow.step.StepAdFragmentFactory
import app.ads.config.model.AppSettings
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.storage.strings.FragmentAdPresenter
import callback.TaskCallback
import com.tz.gg.zz.ul.style.plaque.AdPFragment

/** A popup flow: the flow's step ads shown in turn; the route goes on once no step is left. */
class PopupFragmentFactory(private val provider: RouteRequest) : FragmentFactory {

    override fun attach(presenter: FragmentAdPresenter) {
        presenter.mode = Gravity.CENTER
        presenter.closeEnabled = provider.route.hasClose()
    }

    override fun createFragment(route: AppSettings.Route2, taskCallback: TaskCallback): Fragment {
        val flowPath = provider.toFlowPath()
        // Level 0; hasClose comes from the route passed in, while attach reads provider.route.
        val state = PopupFlowState(0, route.hasClose())
        state.adStep1 = flowPath.getStepAdName(1)
        state.adStep2 = flowPath.getStepAdName(2)
        state.adStep3 = flowPath.getStepAdName(3)
        state.adStep4 = flowPath.getStepAdName(4)
        state.from = flowPath.from
        state.flowKey = flowPath.flowKey
        state.params = flowPath.param
        state.autoShow = true
        return AdPFragment.getInstance(state, StepAdFragmentFactory.ZeroCheckConsumer<Int>(taskCallback))
    }
}
