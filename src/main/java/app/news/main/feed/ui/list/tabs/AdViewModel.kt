package app.news.main.feed.ui.list.tabs

import androidx.lifecycle.ViewModel
import app.core.common.base.support.item.LoadCallback

/** Shared by the list pages of one activity: the ad unit of their ad rows, the rows' life and who hears of each load. */
class AdViewModel : ViewModel() {
    var adUnitId: String = ""
    var screenLifecycle: ScreenLifecycle? = null
    @JvmField
    var loadCallback: LoadCallback? = null
}
