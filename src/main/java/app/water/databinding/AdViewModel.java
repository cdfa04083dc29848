/*
 * Binds a dialog by mapping its root LinearLayout, a close image and confirm and cancel buttons
 * from an inflated view into final fields. The static inflate inflates the lw9 layout and returns
 * this binding; its constructor casts the four mapped slots, clears the root's tag and tags the
 * view with itself. No variables are bound, so rebinding only toggles dirtyFlags between 1 and 0.
 */
package app.water.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdViewModel extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The numbers are the slots read in the constructor; confirm_button at 2 and cancel_button
        // at 3 are both cast to Button, so swapping them would still compile but mix up the
        // fields.
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.confirm_button, 2);
        viewIds.put(R.id.cancel_button, 3);
    }

    public final LinearLayout rootLayout;
    public final ImageView closeButton;
    public final Button confirmButton;
    public final Button cancelButton;

    public long dirtyFlags = -1;

    public AdViewModel(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private AdViewModel(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.closeButton = (ImageView) views[1];
        this.confirmButton = (Button) views[2];
        this.cancelButton = (Button) views[3];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The returned binding's root is the inflated LinearLayout, whether or not it was attached to
     * root.
     */
    public static AdViewModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lw9, root, attachToRoot);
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
