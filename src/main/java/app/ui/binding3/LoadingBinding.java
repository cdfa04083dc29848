/*
 * A concrete binding for the loading layout. It resolves the layout's views through
 * ViewDataBinding.mapBindings, passes them to BaseLoadingBinding, tags the root view with itself
 * and tracks a single dirty flag. It binds no variables and observes no fields, so a rebind only
 * clears that flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mobile.application.main.R;

import androidx.databinding.DataBindingComponent;

public class LoadingBinding extends BaseLoadingBinding {

    /**
     * Registers one view id at slot 1; the other slot, 0, is cast to the constraint layout in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rk7, 1);
    }

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, and that size must exceed the highest slot index
        // registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // views found by mapBindings, indexed as registered in sViewsWithIds
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag on the content layout, then stores this binding on the root under
        // R.id.dataBinding so the binding can be found from the view later.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirty-flag field's initializer runs right after super returns and sets all bits;
        // this call resets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any existing flags with the single bit 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields (count 0 above), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to bind, executing only clears the dirty flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
