/*
 * Reports every scroll, reaching the top, and a load-more trigger when a downward scroll brings
 * the last visible row within the preload count of the end. The loading flag blocks repeat
 * triggers until the list scrolls down away from the end. An override of onLoadMore must call
 * super, or the flag never sets.
 */
package app.livecard.widget.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    private boolean loading;

    public abstract void onScrollTop();

    public void onLoadMore() {
        loading = true;
    }

    public void onScrollChanged() {
    }

    public int getPreloadCount() {
        return 0;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        onScrollChanged();
        if (!recyclerView.canScrollVertically(-1)) {
            onScrollTop();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (dy <= 0 || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int count = manager.getItemCount();
        // With 20 items and a preload count of 2, load more fires once the last visible position
        // reaches 17.
        if (last >= count - 1 - getPreloadCount()) {
            if (!loading) {
                onLoadMore();
            }
        } else {
            // Reset only on a downward scroll away from the end; upward scrolls return earlier and
            // leave it set.
            loading = false;
        }
    }
}
