/*
 * Binding for a badge item layout: a FrameLayout root holding a LinearLayout background and two
 * TextViews for count and label, each located by id through viewIds. A static inflate helper
 * creates the view and its binding together through DataBindingUtil. There are no variables, so
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings simply clears
 * the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class BadgeItemBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 follow the root in slot 0 of the array built by mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.badge_item_background, 1);
        viewIds.put(R.id.badge_item_count, 2);
        viewIds.put(R.id.badge_item_label, 3);
    }

    public final FrameLayout rootView;
    public final LinearLayout backgroundView;
    public final TextView countView;
    public final TextView labelView;

    public long dirtyFlags = -1;

    public BadgeItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private BadgeItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Unlike the other bindings here, the root is kept as a field; it must be a FrameLayout or
        // the cast fails.
        this.rootView = (FrameLayout) views[0];
        this.backgroundView = (LinearLayout) views[1];
        this.countView = (TextView) views[2];
        this.labelView = (TextView) views[3];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BadgeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.xio, root, attachToRoot);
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
