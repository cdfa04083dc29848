/*
 * Binds a seven-slot item layout with a ConstraintLayout root, handing the image, a nested
 * ConstraintLayout and four texts from slots 1 to 6 to the ItemTitleBinding base. The flag cycle
 * matches the other item bindings: invalidateAll sets bit 1L and requests a rebind,
 * executeBindings clears it, hasPendingBindings reports a nonzero value, and onFieldChange never
 * marks it dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SixLabelBinding extends ItemTitleBinding {

    /**
     * Six ids fill slots 1 to 6; with slot 0 as the root, that gives the length 7 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.e_5, 1);
        viewIdMap.put(R.id.p3e, 2);
        viewIdMap.put(R.id.zjv, 3);
        viewIdMap.put(R.id.ewy, 4);
        viewIdMap.put(R.id.szz, 5);
        viewIdMap.put(R.id.yp6, 6);
    }

    public SixLabelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    // Receives the views resolved from the layout once, before calling the base binding.
    private SixLabelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 first, then 2, 5,
        // 1, 4 and 3.
        super(dataBindingComponent, view, 0, (AppCompatTextView) mapBindings[6], (AppCompatImageView) mapBindings[2], (AppCompatTextView) mapBindings[5], (ConstraintLayout) mapBindings[1], (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[3]);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        // Clears the root's tag after the views have been resolved.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
