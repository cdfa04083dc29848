package app.core.ads.flow.route.fragment.step

import androidx.fragment.app.Fragment
import app.ads.config.model.AppSettings
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.storage.strings.FragmentAdPresenter
import callback.TaskCallback

/** A step whose ads are off: an empty page, and the route goes straight on. */
class GiatDisableFragmentFactory(private val provider: RouteRequest) : FragmentFactory {

    override fun attach(presenter: FragmentAdPresenter) {
        presenter.closeEnabled = true
    }

    override fun createFragment(route: AppSettings.Route2, taskCallback: TaskCallback): Fragment {
        taskCallback.run()
        return Fragment()
    }
}
