package app.ads.presenter

import app.base.core.ui.fragment.ActivityProvider
import app.news.page.state.model.common.FeedState
import javax.inject.Provider

/** What a list page is built for: its channel name and the activity it shows in. */
class TabRequest(val name: String, val activityProvider: ActivityProvider)

class TabRequestFactory(private val request: TabRequest) : Provider<TabRequest> {
    override fun get(): TabRequest = request
}

class RepositoryFactory(private val request: Provider<TabRequest>) : Provider<DataModule.ItemService> {
    override fun get(): DataModule.ItemService = ItemRepository(request.get().name)
}

class ProviderHolder(private val request: TabRequest) : Provider<FeedState> {
    override fun get(): FeedState = FeedState(request.activityProvider)
}
