/*
 * Reloads the fragment's data on a click, so whichever view it is set on acts as a retry button
 * using the same call as pull-to-refresh.
 */
package app.list.refresh;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final MultiTypeListFragment fragment;

    public RetryClickListener(MultiTypeListFragment multiTypeListFragment) {
        this.fragment = multiTypeListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.reloadData();
    }
}
