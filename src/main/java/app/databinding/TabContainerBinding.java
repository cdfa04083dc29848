/*
 * Binds a tab container layout: a frame, a content view, a title and an empty-state view, found by
 * id through viewIds. It keeps no root field and only clears the root's tag. No variables are
 * bound. The dirty flag goes to 1 in invalidateAll and back to 0 in executeBindings,
 * hasPendingBindings reads it, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class TabContainerBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.contentView, 2);
        viewIds.put(R.id.titleView, 3);
        viewIds.put(R.id.emptyView, 4);
    }

    public final FrameLayout container;

    /**
     * Typed as a plain View, so any view class under contentView passes the cast. The same holds
     * for emptyView.
     */
    public final View contentView;

    public final TextView titleView;

    public final View emptyView;

    public long dirtyFlags = -1;

    public TabContainerBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0, then the four ids listed in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private TabContainerBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.container = (FrameLayout) views[1];
        this.contentView = (View) views[2];
        this.titleView = (TextView) views[3];
        this.emptyView = (View) views[4];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the binding pending, with the flag at 1, until the first executeBindings clears
        // it.
        invalidateAll();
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
