package app.route.fragment

import androidx.fragment.app.Fragment
import callback.TaskCallback
import app.ads.config.model.AppSettings
import app.core.ads.flow.drawer.DrawLayoutUtils

/**
 * Factory interface for creating Fragment instances for a route.
 */
interface FragmentFactory {

    /**
     * Creates a fragment for the provided route configuration.
     *
     * @param route The route configuration
     * @param taskCallback Callback handed to the created fragment
     * @return The created Fragment
     */
    fun createFragment(route: AppSettings.Route2, taskCallback: TaskCallback): Fragment

    /**
     * Passes the drawer layout utilities to this factory.
     *
     * @param drawLayoutUtils The drawer layout utilities
     */
    fun attach(drawLayoutUtils: DrawLayoutUtils)

}
