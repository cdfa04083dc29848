/*
 * Binding for a layout with a Toolbar and a FrameLayout container found by id, and no variables.
 * mapBindings fills three slots, with the root at 0, the toolbar at 1 and the container at 2,
 * matching viewIds and the casts. Pending state lives in dirtyFlags: 1 after invalidateAll and 0
 * after executeBindings.
 */
package com.module.sense.page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdViewModel extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.container, 2);
    }

    public final Toolbar toolbar;
    public final FrameLayout container;

    public long dirtyFlags = -1;

    public AdViewModel(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private AdViewModel(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.toolbar = (Toolbar) views[1];
        this.container = (FrameLayout) views[2];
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
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }
}
