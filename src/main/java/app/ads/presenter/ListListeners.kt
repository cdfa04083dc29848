/*
 * Connects a list fragment's gestures and LiveData to its listViewModel and views. A swipe refresh
 * asks for a forced reload, while a LoadMoreListener click or scrolling down until the last
 * adapter item shows asks for a non-forced one. ListDataObserver puts each new row list into the
 * adapter, stops the spinner and applies a scroll position read once from the controller;
 * PauseStateObserver only stops the spinner.
 */
package app.ads.presenter

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.presenter.databinding.FragmentListBinding
import app.base.core.ui.adapter.BaseMultiTypeAdapter
import app.widget.loadmore.model.LoadMoreItem

internal class RefreshListener(private val fragment: ListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.listViewModel.refresh(true)
    }
}

internal class LoadMoreListener(private val fragment: ListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listViewModel.refresh(false)
    }
}

/** Loads the next page once the list is scrolled to its last row. */
internal class AdOnScroller(
    private val recyclerView: RecyclerView,
    private val fragment: ListFragment,
    private val adapter: BaseMultiTypeAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Upward and zero moves are ignored, so only scrolling toward the end can start a load.
        if (dy <= 0) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
            fragment.listViewModel.refresh(false)
        }
    }
}

internal class ListDataObserver(
    private val fragment: ListFragment,
    private val adapter: BaseMultiTypeAdapter
) : Observer<List<ChatItem>> {
    override fun onChanged(value: List<ChatItem>) {
        // The load-more row is appended only to a non-empty list: 10 rows give 11 adapter items, 0
        // rows give 0.
        adapter.items = if (value.isEmpty()) value else value + LoadMoreItem()
        adapter.notifyDataSetChanged()
        val binding = fragment.binding as FragmentListBinding
        binding.refreshLayout.isRefreshing = false
        val position = fragment.listViewModel.controller.consumePosition()
        // Positions outside 0 until itemCount, such as negatives, leave the scroll unchanged.
        if (position in 0 until adapter.itemCount) {
            binding.recyclerView.scrollToPosition(position)
        }
    }
}

internal class PauseStateObserver(private val fragment: ListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        (fragment.binding as FragmentListBinding).refreshLayout.isRefreshing = false
    }
}
