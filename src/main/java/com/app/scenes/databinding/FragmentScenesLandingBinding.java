/*
 * Data binding for the scenes landing layout: a root LinearLayout with a landing container, a
 * content container and an included toolbar, which gets its own nested ScenesToolbarBinding. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentScenesLandingBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is the root; these ids fill slots 1 and 2 of the three-slot array that
        // mapBindings returns.
        viewIds.put(R.id.landing_container, 1);
        viewIds.put(R.id.content_container, 2);
    }

    public final LinearLayout rootLayout;
    public final ScenesToolbarBinding toolbarLayout;
    public final FrameLayout landingContainer;
    public final FrameLayout contentContainer;

    public long dirtyFlags = -1;

    public FragmentScenesLandingBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private FragmentScenesLandingBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        // The toolbar is not in viewIds, so it is looked up by id and bound on its own.
        // toolbar_layout must be a LinearLayout, because ScenesToolbarBinding casts its root to
        // one.
        this.toolbarLayout = new ScenesToolbarBinding(component, view.findViewById(R.id.toolbar_layout));
        this.landingContainer = (FrameLayout) views[1];
        this.contentContainer = (FrameLayout) views[2];
        this.rootLayout.setTag(null);
        // Lets the binding be found again from the root view; invalidateAll then queues the first
        // rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentScenesLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and returns its
        // binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scenes_landing, root, attachToRoot);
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
