/*
 * Keeps one process-wide NewsState that setState writes only while it is null or EMPTY, so the
 * first other state stays.
 */
package app.news.ui.fragment

import com.tz.gg.zz.lock.empty.NewsState
import androidx.lifecycle.MutableLiveData

object NewsStateStore {

    private val state = MutableLiveData<NewsState>()

    fun setState(newState: NewsState) {
        if (state.value == null || state.value == NewsState.EMPTY) {
            state.setValue(newState)
        }
    }
}
