/*
 * Binding for a toolbar layout: a LinearLayout root holding a Toolbar and a divider view.
 * Construction maps the three views, stores the binding on the root and requests a rebind.
 * executeBindings only zeroes the dirty flag, which hasPendingBindings reads under the same lock.
 */
package com.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class EnvelopeToolbarBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 and 2; the root fills slot 0.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.divider, 2);
    }

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final View divider;

    public long dirtyFlags = -1;

    public EnvelopeToolbarBinding(DataBindingComponent component, View view) {
        // Three slots: the root, the toolbar and the divider.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private EnvelopeToolbarBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.toolbar = (Toolbar) views[1];
        this.divider = (View) views[2];
        // Clears the root's plain tag before the binding is stored under R.id.dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static EnvelopeToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflate returns the binding DataBindingUtil builds for this layout through the
        // registered mapper.
        return DataBindingUtil.inflate(inflater, R.layout.envelope_toolbar, root, attachToRoot);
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
            // Stays true from construction until the first executeBindings, and again after every
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }
}
