/*
 * Builds a flow's whole-screen ad page and sets how its presenter shows it: centred, with no
 * margins. The page's fragment is made from the flow path of the request given at construction.
 */
package app.core.ads.flow.route.fragment.page

import android.view.Gravity
import androidx.fragment.app.Fragment
import ad.flow.fragment.AdStatusFragment
import app.ads.config.model.AppSettings
import app.flow.page.FlowPathStatusConsumer
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.storage.strings.FragmentAdPresenter
import callback.TaskCallback

/** A flow's ad page shown whole: its statuses are reported with the flow's parameters. */
class FlowPage(private val flowSource: RouteRequest) : FragmentFactory {

    override fun attach(presenter: FragmentAdPresenter) {
        presenter.mode = Gravity.CENTER
        presenter.setMargins(0, 0, 0, 0)
        // The close control follows whether the request's route has one.
        presenter.closeEnabled = flowSource.route.hasClose()
    }

    override fun createFragment(route: AppSettings.Route2, taskCallback: TaskCallback): Fragment {
        // Built from the request rather than the route argument; the path's key and a consumer
        // made from the same path both go to the fragment.
        val flowPath = flowSource.toFlowPath()
        return AdStatusFragment.newInstance(flowPath.flowKey, FlowPathStatusConsumer(flowPath))
    }
}
