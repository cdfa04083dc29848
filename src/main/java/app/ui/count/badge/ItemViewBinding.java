/*
 * Binding for a row layout with three TextViews found by id: amount, description and date. It
 * holds no variables, so a rebind only moves dirtyFlags from 1 back to 0. The root is mapped and
 * tagged but not stored as a field.
 */
package app.ui.count.badge;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemViewBinding extends ViewDataBinding {
    /**
     * Id-to-slot map for mapBindings; slots 1 to 3 are the text views, and slot 0 is reserved for
     * the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.amount_view, 1);
        viewIds.put(R.id.desc_view, 2);
        viewIds.put(R.id.date_view, 3);
    }

    public final TextView amountView;
    public final TextView descView;
    public final TextView dateView;

    public long dirtyFlags = -1;

    public ItemViewBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three mapped ids; an id missing from the layout leaves its
        // slot, and so its field, null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ItemViewBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.amountView = (TextView) views[1];
        this.descView = (TextView) views[2];
        this.dateView = (TextView) views[3];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
