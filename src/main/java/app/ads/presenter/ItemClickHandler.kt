/*
 * Opens a route for a clicked list item through RouteLauncher, using the context supplied by the
 * host provider.
 */
package app.ads.presenter

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.ui.base.page.view.ContextProvider
import app.route.launcher.RouteLauncher

class ItemClickHandler(private val host: ContextProvider) : ItemClickListener {

    override fun onItemClick(item: BaseListItem, view: View?) {
        val ctx = host.context

        // Only a FragmentActivity context launches a route; any other context does nothing, and
        // the view argument is never used.
        if (ctx is FragmentActivity) {
            RouteLauncher.launch(ctx, item)
        }
    }
}
