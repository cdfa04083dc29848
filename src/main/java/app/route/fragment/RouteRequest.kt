/*
 * Route request data. toFlowPath builds a FlowPath from the name, the route's start url, its path
 * (an empty list when null) and the url.
 */
package app.route.fragment

import app.ads.config.model.AppSettings
import com.tz.gg.appproxy.config.bean.FlowPath

data class RouteRequest(
    val route: AppSettings.Route2,
    val name: String,
    val url: String = "",
    val enabled: Boolean = false,
) {
    fun toFlowPath(): FlowPath {
        return FlowPath(
            name, route.startUrl, route.path ?: emptyList(), this.url
        )
    }
}
