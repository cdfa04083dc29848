/*
 * Opens a list item through the route launcher; any item that is not a BaseListItem is ignored.
 */
package app.ads.presenter.navigation

import androidx.fragment.app.FragmentActivity
import app.ads.presenter.BaseListItem
import app.route.launcher.RouteLauncher

object ItemNavigator {
    fun open(activity: FragmentActivity, item: Any) {
        if (item is BaseListItem) {
            RouteLauncher.launch(activity, item)
        }
    }
}
