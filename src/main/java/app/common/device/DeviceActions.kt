/*
 * Opens the given route path from the context through the route navigator.
 */
package app.common.device

import android.content.Context
import app.web.RouteNavigator

object DeviceActions {
    fun perform(context: Context, path: String) = RouteNavigator.launch(context, path)
}
