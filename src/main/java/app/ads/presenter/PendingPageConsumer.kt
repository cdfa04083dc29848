package app.ads.presenter

import app.core.base.presentation.model.resource.Resource
import io.reactivex.rxjava3.functions.Consumer

/** Puts the rows of the pending page into the list at the pending position. */
internal class PendingPageConsumer(private val loader: PageLoader, private val page: Int) : Consumer<List<FeedItem>> {
    override fun accept(t: List<FeedItem>) {
        val current = loader.items.value?.data.orEmpty().toMutableList()
        current.addAll(page.coerceIn(0, current.size), PageLoader.ItemMapper.apply(t))
        loader.items.value = Resource.Success(current)
    }
}
