/*
 * Handles a tab-load response for the container fragment. When the response carries a fragment,
 * the placeholder is hidden and the fragment is shown in the container through the child fragment
 * manager. Otherwise a banner is shown, the empty view is hidden, and the title displays the
 * response message.
 */
package app.tab.container

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.adapt.model.Consumer
import app.ui.adapt.model.Response2 as Response
import app.crashreport.FragmentNavigator
import app.databinding.TabContainerBinding

class TabFragmentConsumer(private val tabFragment: BaseBindingFragment) : Consumer<Response<*>> {

    override fun accept(response: Response<*>) {
        // This is a nullable cast, so null data takes the else branch, but data that is not a
        // Fragment throws ClassCastException.
        val fragment = response.data as Fragment?
        if (fragment != null) {
            // Hide the placeholder and show the loaded fragment in the container
            (tabFragment.binding as TabContainerBinding).contentView.visibility = View.GONE
            FragmentNavigator.showFragment(
                tabFragment.childFragmentManager,
                fragment,
                (tabFragment.binding as TabContainerBinding).container.id,
                ""
            )
        } else {
            tabFragment.showBanner()
            (tabFragment.binding as TabContainerBinding).emptyView.visibility = View.GONE
            (tabFragment.binding as TabContainerBinding).titleView.text = response.message ?: ""
        }
    }
}
