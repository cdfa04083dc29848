package framework.ui.recycler.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import net.candroidnfq.rkcctssonar.ixk.R;

/** The footer row of a load-more list: tells whether more is loading or nothing more comes. */
public class LoadStateView extends TextView {
    public XSwipeRefreshLayout.LoadState loadState = XSwipeRefreshLayout.LoadState.NORMAL;

    public LoadStateView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setLoadState(XSwipeRefreshLayout.LoadState state) {
        this.loadState = state;
        setText(state == XSwipeRefreshLayout.LoadState.NO_MORE ? R.string.content_list_no_more : R.string.content_list_loading);
    }
}
