/*
 * Binds a list screen: a FrameLayout root with an XSwipeRefreshLayout, a RecyclerView and two
 * included layouts whose bindings are a StatusBinding for errors and a ListEmptyBinding.
 * mapBindings fills five slots, placing the plain views at 1 and 2 and the include bindings at 3
 * and 4. The static inflate builds it from R.layout.x2s, and lifecycle owner, invalidation,
 * rebinding and pending checks are passed down to both includes.
 */
package app.news.main.feed.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.feed.databinding.StatusBinding;
import net.candroidnfq.rkcctssonar.ixk.R;

public class ListFragmentBinding extends ViewDataBinding {
    /**
     * Five slots: root 0, swipe_refresh 1, recycler_view 2, and the two includes 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Includes under the root: gez goes to slot 3 inflated from R.layout.gez, x2s_empty to
        // slot 4 from R.layout.x2s_empty; views[3] is then cast to StatusBinding and views[4] to
        // ListEmptyBinding.
        includedLayouts.setIncludes(0, new String[]{"gez", "x2s_empty"}, new int[]{3, 4},
                new int[]{R.layout.gez, R.layout.x2s_empty});
        viewIds.put(R.id.swipe_refresh, 1);
        viewIds.put(R.id.recycler_view, 2);
    }

    public final XSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final StatusBinding errorLayout;
    public final ListEmptyBinding emptyLayout;

    public long dirtyFlags = -1;

    public ListFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIds));
    }

    private ListFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.swipeRefresh = (XSwipeRefreshLayout) views[1];
        this.recyclerView = (RecyclerView) views[2];
        this.errorLayout = (StatusBinding) views[3];
        this.emptyLayout = (ListEmptyBinding) views[4];
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class it maps to R.layout.x2s; the generic result is
        // cast to ListFragmentBinding by this return type.
        return DataBindingUtil.inflate(inflater, R.layout.x2s, root, attachToRoot);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The children are marked dirty before this binding requests its rebind, so the coming
        // executeBindings also rebinds them.
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is clear, and outside the lock; either dirty
        // include makes the result true.
        return errorLayout.hasPendingBindings() || emptyLayout.hasPendingBindings();
    }
}
