/*
 * Shows a mixed list in which each item gets its own holder object from the registry. setItems
 * appends the items the registry accepts, keeping items and holders at matching positions, and
 * announces the inserted range; clearItems empties both. The view type is the position, so each
 * row creates its view through the holder at that position and binds through it too.
 */
package app.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.core.multitype.BaseViewHolder;
import app.core.multitype.ViewHolderRegistry;

public class LiveCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ViewHolderRegistry registry;
    public final List<Object> items = new ArrayList<>();
    public final HolderList holderList = new HolderList();

    public LiveCardAdapter(ViewHolderRegistry registry) {
        this.registry = registry;
    }

    /**
     * Items the registry gives no holder for are left out, e.g. data [a, b, c] with no holder for
     * b gives items [a, c].
     */
    public ItemSet buildItems(List<?> data) {
        ItemSet set = new ItemSet();
        for (Object item : data) {
            BaseViewHolder holder = registry.createHolder(item);
            if (holder != null) {
                set.items.add(item);
                set.holders.add(holder);
            }
        }
        return set;
    }

    public void setItems(List<?> data) {
        ItemSet set = buildItems(data);
        // Appends rather than replaces; with 3 items present and 2 accepted, positions 3 and 4 are
        // announced.
        int start = items.size();
        items.addAll(set.items);
        // items and holderList.holders must grow together, since each position indexes both.
        holderList.holders.addAll(set.holders);
        notifyItemRangeInserted(start, set.items.size());
    }

    public void clearItems() {
        items.clear();
        holderList.holders.clear();
        // Notifies for the whole set, since every position is removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so views are never reused across positions;
        // onCreateViewHolder relies on viewType being a position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = holderList.holders.get(viewType).createView(parent);
        // A plain holder, since the BaseViewHolder does the binding.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holderList.holders.get(position).bind(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The accepted items and their holders, at matching indexes.
     */
    public static class ItemSet {
        public final List<Object> items = new ArrayList<>();
        public final List<BaseViewHolder> holders = new ArrayList<>();
    }

    public static class HolderList {
        public final List<BaseViewHolder> holders = new ArrayList<>();
    }
}
