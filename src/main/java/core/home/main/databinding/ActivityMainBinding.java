/*
 * Data binding for the main layout's ViewPager and TabLayout; it has no variables or expressions.
 * The constructor maps the view tree into three slots using the id table and keeps the two views.
 * It then clears a tag, registers this binding on the root and marks the binding dirty. After
 * that, dirtyFlags is 1 while a rebind is pending and 0 once executeBindings runs.
 */
package core.home.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.sport.running.app.R;

public class ActivityMainBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These numbers are the array slots that mapBindings fills: the pager at 1 and the tabs at
        // 2. Slot 0 holds the view whose tag the constructor clears.
        viewIds.put(R.id.main_viewpager, 1);
        viewIds.put(R.id.main_bottom_layout, 2);
    }

    public final ViewPager mainViewpager;

    public final TabLayout mainBottomLayout;

    public long dirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ActivityMainBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.mainViewpager = (ViewPager) views[1];
        this.mainBottomLayout = (TabLayout) views[2];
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
            return this.dirtyFlags != 0;
        }
    }
}
