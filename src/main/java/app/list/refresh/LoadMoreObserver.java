/*
 * Handles the result of loading the next page. A failed result sets the footer back to NORMAL, an
 * empty page sets NO_MORE, and a non-empty page appends its built items to the adapter's items and
 * redisplays them with a NORMAL load-state entry at the end. Unlike ListResultObserver it does not
 * clear existing items, close ads or touch the refresh spinner.
 */
package app.list.refresh;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.common.util.runtime.AppLogger;
import app.ui.adapt.model.Response2;
import androidx.lifecycle.Observer;
import support.text.StringDecoder;
import framework.ui.recycler.loadmore.adapter.MultiTypeAdapter;

public final class LoadMoreObserver implements Observer {
    public final MultiTypeListFragment fragment;

    public LoadMoreObserver(MultiTypeListFragment multiTypeListFragment) {
        this.fragment = multiTypeListFragment;
    }

    @Override // framework.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean empty;
        Response2 response2 = (Response2) obj;
        // Read before the success check but only used once the page has succeeded.
        List list = (List) response2.data;
        AppLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 48),
                StringDecoder.decode(new byte[]{}, 13));
        if (!response2.isSuccess()) {
            // a failed page is asked again on the next scroll to the end
            fragment.getBinding().swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            return;
        }
        if (list == null || list.isEmpty()) {
            empty = true;
        } else {
            empty = false;
        }
        if (empty) {
            // An empty page leaves the displayed list untouched.
            fragment.getBinding().swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        fragment.getBinding().swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        MultiTypeAdapter adapter = fragment.getAdapter();
        List<Object> displayItems = fragment.getAdFragment().buildItems(false, list);
        adapter.items.addAll(displayItems);
        // The footer is added again after the new items, since adapter.items holds none: 20 items
        // plus a page of 10 show as 31 rows.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(adapter.items);
        arrayList.add(XSwipeRefreshLayout.LoadState.NORMAL);
        adapter.setDisplayItems(arrayList);
        adapter.notifyDataSetChanged();
    }
}
