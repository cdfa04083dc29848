/*
 * Each RecyclerView child gets a scroll listener that, once the last item is visible, sets LOADING
 * and calls the load listener. The caller then sets the state back to NORMAL to allow the next
 * load, or to NO_MORE so no more loads are asked for.
 */
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh layout that also asks for the next page when its list is scrolled to the end. */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState {
        NORMAL, LOADING, NO_MORE
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;
    private LoadState loadState = LoadState.NORMAL;

    /**
     * Runs on every scroll callback in either direction, as dy is not checked; it asks only while
     * state is NORMAL, no pull refresh runs and a listener is set, e.g. with 20 items, last
     * visible position 19 triggers.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // Only LinearLayoutManager and its subclasses are handled, since the last visible
            // position comes from it.
            if (!(manager instanceof LinearLayoutManager) || adapter == null) {
                return;
            }
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            if (last == adapter.getItemCount() - 1 && loadState == LoadState.NORMAL && !isRefreshing()
                    && onLoadListener != null) {
                // State turns LOADING before onLoad, so the scroll callbacks that follow do not
                // ask again.
                setLoadState(LoadState.LOADING);
                onLoadListener.onLoad();
            }
        }
    };

    public XSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState state) {
        this.loadState = state;
    }
}
