/*
 * Binds the list fragment's layout, which holds a SwipeRefreshLayout and a RecyclerView and no
 * binding variables. The public constructor lets mapBindings fill a two-slot array, with viewIds
 * putting recycler_view in slot 1, then casts both slots to the public view fields, tags the root
 * view with this binding and marks it dirty.
 */
package app.ads.presenter.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentListBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler_view, 1);
    }

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public FragmentListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private FragmentListBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.refreshLayout = (SwipeRefreshLayout) views[0];
        this.recyclerView = (RecyclerView) views[1];
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing just clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
