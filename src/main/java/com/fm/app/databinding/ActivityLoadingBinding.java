/*
 * Holds the two views of a loading layout and tracks whether a rebind is pending. invalidateAll
 * marks it dirty and schedules executeBindings, which only clears the flag.
 */
package com.fm.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.EmptyView;

import net.fm.app.main.R;

public class ActivityLoadingBinding extends ViewDataBinding {
    /**
     * Slot numbers in the mapBindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.main_empty, 1);
        viewIds.put(R.id.container, 2);
    }

    public final EmptyView mainEmpty;
    public final FrameLayout container;

    /**
     * -1 before the first invalidation counts as pending; the value is 1 after invalidateAll and 0
     * after executeBindings.
     */
    public long dirtyFlags = -1;

    public ActivityLoadingBinding(DataBindingComponent component, View view) {
        // Three slots: the root and the two ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ActivityLoadingBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.mainEmpty = (EmptyView) views[1];
        this.container = (FrameLayout) views[2];
        ((View) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (a count of 0), so no field change ever
        // needs a rebind.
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
