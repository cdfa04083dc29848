/*
 * Binds a screen with a FrameLayout root, a TabLayout, a ViewPager, a ProgressBar and two included
 * layouts, an error layout and an empty state, each with its own binding. Construction maps six
 * slots, where the include rules put the child bindings in slots 4 and 5. Lifecycle owner,
 * invalidation, rebinding and pending checks are all passed on to both child bindings.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.news.main.feed.databinding.ListEmptyBinding;
import net.candroidnfq.rkcctssonar.ixk.R;

public class ScreenBinding extends ViewDataBinding {
    /**
     * Six slots: root 0, the three plain views 1 to 3, and the two includes 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Under the root at index 0, the include tagged screen_error goes to slot 4 as a binding
        // for R.layout.screen_error and x2s_empty to slot 5; these indexes must match the casts of
        // views[4] and views[5].
        includedLayouts.setIncludes(0, new String[]{"screen_error", "x2s_empty"}, new int[]{4, 5},
                new int[]{R.layout.screen_error, R.layout.x2s_empty});
        viewIds.put(R.id.tab_layout, 1);
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.loading_view, 3);
    }

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar loadingView;
    public final ScreenErrorBinding errorLayout;
    public final ListEmptyBinding emptyLayout;

    public long dirtyFlags = -1;

    public ScreenBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIds));
    }

    private ScreenBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.tabLayout = (TabLayout) views[1];
        this.viewPager = (ViewPager) views[2];
        this.loadingView = (ProgressBar) views[3];
        this.errorLayout = (ScreenErrorBinding) views[4];
        this.emptyLayout = (ListEmptyBinding) views[5];
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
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
        // The child rebinds run after the synchronized block ends, so this binding's lock is not
        // held while they execute.
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either include has a pending rebind; the children are checked
        // outside the lock.
        return errorLayout.hasPendingBindings() || emptyLayout.hasPendingBindings();
    }
}
