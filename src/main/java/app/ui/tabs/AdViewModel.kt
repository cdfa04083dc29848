package app.ui.tabs

import androidx.lifecycle.MutableLiveData
import app.api.base.ApiViewModel
import app.model.parcel.SavedScreen
import app.model.parcel.ScreenLifecycle
import app.news.source.NewsSource
import ad.cpu.feed.News360Impl
import app.ui.adapt.model.Response2

/** A tabbed news page: its place among the main page's pages, its route and the news categories it shows as tabs. */
class AdViewModel : ApiViewModel() {
    var index = 0
    var route = ""
    var lifecycle: ScreenLifecycle? = null
    val apiConfig = MutableLiveData<Response2<List<SavedScreen>>>()

    /** The news source. */
    var source: NewsSource? = News360Impl.instance

    /** Loads the categories. */
    fun domain() {
        launch {
            apiConfig.value = source?.getHotNews(index) ?: Response2(1)
        }
    }
}
