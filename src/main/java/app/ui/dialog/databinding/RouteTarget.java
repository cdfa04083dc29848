/*
 * Binds a LinearLayout that holds three text views found by id, and exposes each as a final field.
 * The layout has no binding expressions, so executeBindings, invalidateAll and hasPendingBindings
 * only manage the dirty flag under the object's lock.
 */
package app.ui.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class RouteTarget extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_privacy, 1);
        viewIds.put(R.id.tv_start, 2);
        viewIds.put(R.id.tv_decline, 3);
    }

    public final LinearLayout rootView;
    public final TextView tvPrivacy;
    public final TextView tvStart;
    public final TextView tvDecline;

    public long dirtyFlags = -1;

    public RouteTarget(DataBindingComponent component, View view) {
        // Four slots: slot 0 is the root and slots 1 to 3 are the ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private RouteTarget(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (LinearLayout) views[0];
        this.tvPrivacy = (TextView) views[1];
        this.tvStart = (TextView) views[2];
        this.tvDecline = (TextView) views[3];
        // Clears the root's tag once mapBindings has read it. The binding itself is then stored
        // under R.id.dataBinding, where DataBindingUtil.getBinding looks it up.
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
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
