/*
 * Binds a list entry with an icon, a title, a description and an action button found by id. It
 * keeps no field for the root, whose tag it only clears. It binds no variables, so the dirty flag
 * is the only state. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, hasPendingBindings reports whether it is nonzero, and onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class JunkItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iconView, 1);
        viewIds.put(R.id.titleView, 2);
        viewIds.put(R.id.descView, 3);
        viewIds.put(R.id.actionButton, 4);
    }

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView descView;

    public final Button actionButton;

    /**
     * Starts at -1, every bit set, and becomes 1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public JunkItemBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0, then the four ids in viewIds at 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private JunkItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.iconView = (ImageView) views[1];
        this.titleView = (TextView) views[2];
        this.descView = (TextView) views[3];
        // The cast requires the view under actionButton to be a Button.
        this.actionButton = (Button) views[4];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the binding pending, so hasPendingBindings is true until the first
        // executeBindings.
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
