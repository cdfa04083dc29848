/*
 * Builds a SwipeRefreshLayout holding a RecyclerView in code and fills this frame with it. The
 * adapter set here is also kept in a field, so the city grid's click listener can be attached to
 * it later.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vendor.citypicker.library.picker.core.adapter.CityGridAdapter;
import vendor.citypicker.library.picker.core.view.recycler.BaseRecyclerAdapter;
import vendor.citypicker.library.picker.core.view.recycler.listener.CitySelectListener;

/** A list inside a pull-to-refresh layout. */
public class RefreshRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // Both children fill their parents, so the list covers the whole pull area and the pull
        // area covers the whole view.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Keeps the adapter as well as setting it on the list, so getAdapter and
     * setOnItemClickListener act on the same object.
     */
    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only a CityGridAdapter takes the listener. With any other adapter, or none yet, the call
     * does nothing, so set the adapter before the listener.
     */
    public void setOnItemClickListener(CitySelectListener listener) {
        if (adapter instanceof CityGridAdapter) {
            ((CityGridAdapter) adapter).listener = listener;
        }
    }
}
