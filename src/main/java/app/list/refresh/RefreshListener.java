/*
 * Turns a pull-to-refresh gesture into a call to the fragment's reloadData, the same reload that
 * RetryClickListener starts from a click.
 */
package app.list.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MultiTypeListFragment fragment;

    public RefreshListener(MultiTypeListFragment multiTypeListFragment) {
        this.fragment = multiTypeListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        fragment.reloadData();
    }
}
