// Stand-in for the content SDK (com.bytedance.sdk.dp): the pull-to-refresh layout, a plain FrameLayout that keeps its refresh and load-more views and
// listeners and its two states.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only stores its listeners, views and flags; it adds no child views and never calls onRefresh or
 * onLoad, so pulling refreshes nothing here.
 */
public class DPRefreshLayout extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;
    private View refreshView;
    private View loadView;
    private boolean refreshing;
    private boolean loading;

    public DPRefreshLayout(Context context) {
        super(context);
    }

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setRefreshView(View view) {
        refreshView = view;
    }

    public void setLoadView(View view) {
        loadView = view;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
