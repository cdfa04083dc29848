/*
 * Binds a badge-style layout of five views found by id through viewIds. It keeps no field for the
 * root, whose tag it only clears. It has no bound variables: executeBindings resets the dirty
 * flag, onFieldChange reports no change, and invalidateAll sets the flag and requests a rebind.
 * There is no inflate helper; the public constructor takes an already inflated view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.client.app.res.R;

public class BadgeLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.label, 3);
        viewIds.put(R.id.dot, 4);
        viewIds.put(R.id.count, 5);
    }

    public final LinearLayout container;

    public final ImageView icon;

    public final TextView label;

    public final View dot;

    public final TextView count;

    public long dirtyFlags = -1;

    public BadgeLayoutBinding(DataBindingComponent component, View view) {
        // Six slots: slot 0 for the root, and slots 1 to 5 for the ids in viewIds in the order
        // they were put.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private BadgeLayoutBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.container = (LinearLayout) views[1];
        this.icon = (ImageView) views[2];
        this.label = (TextView) views[3];
        // dot is typed as a plain View, so any view class under that id passes the cast.
        this.dot = (View) views[4];
        this.count = (TextView) views[5];
        ((View) views[0]).setTag(null);
        // Stores the binding on the view under the dataBinding key so it can be looked up from the
        // view later.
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
        // True from construction, or after invalidateAll, until executeBindings zeroes the flag.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
