package framework.ui.recycler.loadmore.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

import framework.ui.recycler.loadmore.LoadStateView;

/** A multi-type adapter for a list that loads page by page: its data items, shown with a load-state footer. */
public class MultiTypeAdapter extends com.drakeet.multitype.MultiTypeAdapter {
    public final List<Object> items = new ArrayList<>();
    public LoadStateView loadStateView;

    public MultiTypeAdapter() {
        register(XSwipeRefreshLayout.LoadState.class, new FooterDelegate());
    }

    public void setDisplayItems(List<Object> displayItems) {
        setItems(displayItems);
    }

    final class FooterDelegate extends ItemViewDelegate<XSwipeRefreshLayout.LoadState, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.content.Context context, @NonNull ViewGroup parent) {
            loadStateView = new LoadStateView(context);
            loadStateView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(loadStateView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, XSwipeRefreshLayout.LoadState item) {
            ((LoadStateView) holder.itemView).setLoadState(item);
        }
    }
}
