/*
 * Binds the purse fragment layout: a root linear layout, the included purse_content layout held as
 * its own PurseContentBinding, and an ad container. The outer binding drives the child.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each also act on
 * content, so callers only deal with this binding. inflate hands fragment_purse to DataBindingUtil
 * and returns its result as this type.
 */
package app.running.core.module.purse.databinding;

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

public class PurseBinding extends ViewDataBinding {
    /**
     * Three slots. The include entry for slot 0, the root, puts the purse_content layout's binding
     * into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[]{"purse_content"}, new int[]{1},
                new int[]{R.layout.purse_content});
        viewIds.put(R.id.ad_container, 2);
    }

    public final PurseContentBinding content;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public PurseBinding(DataBindingComponent component, View view) {
        // 3 slots: root, included content binding and ad container.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIds));
    }

    private PurseBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.content = (PurseContentBinding) views[1];
        this.adContainer = (FrameLayout) views[2];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static PurseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_purse, root, attachToRoot);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included content binding follows the same lifecycle as this
        // one.
        content.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(content);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Marks the child dirty as well before scheduling the rebind, so one invalidateAll
        // refreshes both bindings.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work. The child is checked
        // outside this binding's lock.
        return content.hasPendingBindings();
    }
}
