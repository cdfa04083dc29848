/*
 * Clears the view model's hasMore flag once scrolling stops while the last list item is visible.
 */
package app.chat.home.observer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment

/**
 * 监听聊天列表滚动到底部
 */
class HomeScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = fragment.mBinding.recyclerView.layoutManager as LinearLayoutManager
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // This value is the last index, not the count: for 10 items it is 9, which matches
            // findLastVisibleItemPosition when the final row shows.
            val itemCount = fragment.adapter.data.size - 1
            // An empty list gives -1, the same value as RecyclerView.NO_POSITION, so hasMore is
            // cleared then too.
            if (lastVisible == itemCount) {
                fragment.mModel.hasMore.set(false)
            }
        }
    }
}
