/*
 * Binds the tab pager layout: a placeholder view, the PagerTabLayout, a ViewPager2 and the
 * empty_view view, located through viewIds. inflate takes a DataBindingComponent and passes it to
 * DataBindingUtil, so the caller chooses the component the binding is made with. No variables are
 * bound, so rebinds only clear dirtyFlags.
 */
package app.main.ui.page.tabs.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.main.ui.page.tabs.widget.PagerTabLayout;
import net.candroidnfq.rkcctssonar.ixk.R;

public class TabPagerBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.placeholder, 1);
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.view_pager, 3);
        viewIds.put(R.id.empty_view, 4);
    }

    public final View placeholder;
    public final PagerTabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View emptyView;

    public long dirtyFlags = -1;

    public TabPagerBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0 and the four viewIds entries at 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private TabPagerBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.placeholder = (View) views[1];
        // R.id.tab_layout must be a PagerTabLayout in the layout, or this cast throws
        // ClassCastException.
        this.tabLayout = (PagerTabLayout) views[2];
        this.viewPager = (ViewPager2) views[3];
        this.emptyView = (View) views[4];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.tab_pager, root, attachToRoot, component);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change reported for any field id is ignored.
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
