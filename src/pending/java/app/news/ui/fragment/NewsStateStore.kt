package app.news.ui.fragment

import com.tz.gg.zz.lock.empty.NewsState
import oO0OOo0O.o0ooo0O0.oOoo0oo0_2

object NewsStateStore {

    private val state = oOoo0oo0_2<NewsState>()

    fun setState(newState: NewsState) {
        if (state.o00oO0O() == null || state.o00oO0O() == NewsState.EMPTY) {
            state.ooOOo0o(newState)
        }
    }
}
