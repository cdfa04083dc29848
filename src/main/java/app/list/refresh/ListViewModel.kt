package app.list.refresh

import androidx.lifecycle.MutableLiveData
import app.api.base.ApiViewModel
import app.model.parcel.DisplayItem
import app.news.source.NewsSource
import ad.cpu.feed.News360Impl
import app.sdk.util.ConstantsHolder
import app.ui.adapt.model.Response2

/** A news list page: the first page on refresh, the next ones as the list scrolls, from the news source. */
class ListViewModel(val constants: ConstantsHolder) : ApiViewModel() {
    val listResult = MutableLiveData<Response2<List<DisplayItem>>>()
    val loadMore = MutableLiveData<Response2<List<DisplayItem>>>()

    /** The news source. */
    var source: NewsSource? = News360Impl.instance
    private var page = 1

    fun load(refresh: Boolean, channel: String?) {
        launch {
            val next = if (refresh) 1 else page + 1
            val source = source
            val result = when {
                source == null -> Response2<List<DisplayItem>>(1)
                channel == null -> source.getLatestNews(next)
                else -> source.getNewsByChannel(channel, next)
            }
            if (result.isSuccess()) {
                page = next
            }
            if (refresh) listResult.value = result else loadMore.value = result
        }
    }
}
