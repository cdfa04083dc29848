/*
 * Suspends while the view model loads the data for the given tab key, then passes the resulting
 * response to the supplied consumer.
 */
package app.tab.container

import androidx.fragment.app.FragmentActivity
import app.ui.adapt.model.Consumer
import app.ui.adapt.model.Response2 as Response

suspend fun loadTabData(
    viewModel: TabContainerViewModel,
    activity: FragmentActivity,
    tabKey: String,
    onLoaded: Consumer<Response<*>>
) {
    val response = viewModel.loadDataSync(activity, tabKey)
    onLoaded.accept(response)
}
