/*
 * Binds a layout whose one tracked view is a Toolbar at the root, held in the toolbar field. The
 * public constructor asks mapBindings for a one-slot array, and the root fills slot 0. viewIds is
 * empty, so no child ids are looked up. No variables are bound, so dirtyFlags only records whether
 * a rebind is queued: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears
 * it.
 */
package com.module.sense.page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class WebToolbarBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
    }

    public final Toolbar toolbar;

    public long dirtyFlags = -1;

    public WebToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, viewIds));
    }

    private WebToolbarBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.toolbar = (Toolbar) views[0];
        this.toolbar.setTag(null);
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
