/*
 * Gives DiffUtil a snapshot of an adapter's current items and a new item set, so the list can
 * change by inserts, removals and moves rather than by rebinding every row. Rows match only when
 * they are the same object.
 */
package app.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveCardDiffCallback extends DiffUtil.Callback {
    private final List<Object> oldItems;
    private final List<Object> newItems;

    public LiveCardDiffCallback(LiveCardAdapter adapter, LiveCardAdapter.ItemSet itemSet) {
        // Copied, so changes to the adapter's list while the diff runs leave the old positions
        // unchanged.
        oldItems = new ArrayList<>(adapter.items);
        newItems = itemSet.items;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
