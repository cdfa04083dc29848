/*
 * Gives the scenes list layout's FrameLayout root and its RecyclerView as fields, found by
 * mapBindings using the single recycler id in viewIds. The layout binds no variables, so each
 * rebind pass only resets dirtyFlags. No adapter or layout manager is set here; the caller sets
 * them.
 */
package app.main.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ListBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler, 1);
    }

    public final FrameLayout rootLayout;
    public final RecyclerView recycler;

    public long dirtyFlags = -1;

    public ListBinding(DataBindingComponent component, View view) {
        // Two slots: the root at 0 and recycler at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private ListBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (FrameLayout) views[0];
        this.recycler = (RecyclerView) views[1];
        // Clears the root's layout tag once the views are collected; the binding itself is stored
        // under R.id.dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // R.layout.z0 is the layout this binding belongs to; DataBindingUtil returns its binding
        // as a ListBinding.
        return DataBindingUtil.inflate(inflater, R.layout.z0, root, attachToRoot);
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
