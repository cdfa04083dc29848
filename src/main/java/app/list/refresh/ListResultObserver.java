/*
 * Handles the result of a full list load or refresh. It stops the refresh spinner, then on a
 * non-empty success it reorders the items, closes the ads held by the adapter's current items, and
 * replaces the adapter contents with items built by the fragment's ad fragment, adding a NORMAL
 * load-state footer. On an empty or failed result the current items stay and the empty view is
 * shown only if the adapter holds nothing. In every case the view model's load callback, if set,
 * is told whether the load succeeded.
 */
package app.list.refresh;

import android.view.View;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.common.base.ad.control.AdController;
import app.core.common.util.runtime.AppLogger;
import app.model.parcel.DisplayItem;
import app.core.common.base.support.item.LoadCallback;
import app.ui.adapt.model.Response2;
import app.core.feature.news.ad.AdItem;
import app.util.text.codec.bytes.ByteStringDecoder;
import androidx.lifecycle.Observer;
import support.text.StringDecoder;
import framework.ui.recycler.loadmore.LoadStateView;
import framework.ui.recycler.loadmore.adapter.MultiTypeAdapter;
import runtime.collections.MapsUtil;

/**
 * Each change is cast to Response2 whose data is expected to be a list of DisplayItem.
 */
public final class ListResultObserver implements Observer {
    public final MultiTypeListFragment fragment;

    public ListResultObserver(MultiTypeListFragment multiTypeListFragment) {
        this.fragment = multiTypeListFragment;
    }

    @Override // framework.lifecycle.Observer
    public final void onChanged(Object obj) {
        int empty;
        Response2 response2 = (Response2) obj;
        // Refreshing is stopped before any branch so the spinner clears on success, empty and
        // failure alike.
        fragment.getBinding().swipeRefresh.setRefreshing(false);
        if (response2.isSuccess()) {
            List list = (List) response2.data;
            // A null list is treated the same as an empty one: empty is 1 for either and 0
            // otherwise.
            if (list == null || list.isEmpty()) {
                empty = 1;
            } else {
                empty = 0;
            }
            if (empty == 0) {
                List items = MapsUtil.INSTANCE.toArrayList(list);
                // Move the first item of type 1 to the top of the list.
                int lastIndex = items.size() - 1;
                DisplayItem found = null;
                int foundIndex = 0;
                // Scans from the front and stops at the first type-1 item, so any later type-1
                // items keep their places.
                for (int index = 0; index <= lastIndex; index++) {
                    DisplayItem displayItem = (DisplayItem) items.get(index);
                    if (displayItem.getType() == 1) {
                        found = displayItem;
                        foundIndex = index;
                        break;
                    }
                }
                // The found item swaps places with the head: with types [3, 5, 1, 1] the item at
                // index 2 moves to 0 and the old head moves to index 2; no match, or a match
                // already at index 0, leaves the order as it was.
                if (found != null && foundIndex > 0) {
                    items.set(foundIndex, items.get(0));
                    items.set(0, found);
                }
                AppLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 254),
                        StringDecoder.decode(new byte[]{}, 25));
                // The adapter is attached only when the recycler has none yet, which is on the
                // first successful load.
                if (fragment.getBinding().recyclerView.getAdapter() == null) {
                    fragment.getBinding().recyclerView.setAdapter(fragment.getAdapter());
                }
                // Release the ads held by the items that are about to be replaced.
                Iterator it = fragment.getAdapter().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof AdItem) {
                        AdController ad = ((AdItem) next).ad;
                        if (ad != null) {
                            ad.close();
                        }
                    }
                }
                MultiTypeAdapter adapter = fragment.getAdapter();
                // buildItems gets true here, while LoadMoreObserver passes false for paged loads.
                List<Object> displayItems = fragment.getAdFragment().buildItems(true, items);
                adapter.items.clear();
                adapter.items.addAll(displayItems);
                // The displayed list is adapter.items plus one trailing LoadState entry, so 10
                // items show as 11 rows; the footer stays out of adapter.items so later appends do
                // not land after it.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(adapter.items);
                XSwipeRefreshLayout.LoadState loadState = XSwipeRefreshLayout.LoadState.NORMAL;
                arrayList.add(loadState);
                adapter.setDisplayItems(arrayList);
                adapter.notifyDataSetChanged();
                LoadStateView loadStateView = adapter.loadStateView;
                // The footer view is updated only when the adapter holds one.
                if (loadStateView != null) {
                    loadStateView.setLoadState(loadState);
                }
            } else if (fragment.getAdapter().items.isEmpty()) {
                fragment.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Builds a log line from the response's code and message.
            StringBuilder logMessage = new StringBuilder(StringDecoder.decode(new byte[]{}, 25));
            logMessage.append(response2.code);
            logMessage.append(ByteStringDecoder.decode(new byte[]{}, 36));
            logMessage.append(response2.message);
            String sb = logMessage.toString();
            AppLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 51), sb);
            // A failure keeps the current items and shows the empty view only when there are none.
            if (fragment.getAdapter().items.isEmpty()) {
                fragment.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Reached after both branches, so the callback hears of failures as well as successes.
        LoadCallback loadCallback = fragment.getBinderViewModel().loadCallback;
        if (loadCallback != null) {
            loadCallback.onLoadFinished(response2.isSuccess());
        }
    }
}
