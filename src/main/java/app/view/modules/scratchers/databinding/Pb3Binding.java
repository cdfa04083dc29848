/*
 * Binds a FrameLayout root that includes the kul layout and keeps that layout's KulBinding in
 * content. setLifecycleOwner, invalidateAll, executeBindings and hasPendingBindings all reach
 * content as well. executeBindings clears its own flag before running content's bindings.
 */
package app.view.modules.scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class Pb3Binding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);

    static {
        // The include tagged kul inside the root (view index 0) is inflated from R.layout.kul. Its
        // binding goes into slot 1 and is read back as content.
        includedLayouts.setIncludes(0, new String[]{"kul"}, new int[]{1}, new int[]{R.layout.kul});
    }

    public final KulBinding content;

    public long dirtyFlags = -1;

    public Pb3Binding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, null));
    }

    private Pb3Binding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // content must be set before invalidateAll below, because invalidateAll calls
        // content.invalidateAll.
        this.content = (KulBinding) views[1];
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static Pb3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pb3, root, attachToRoot);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(content);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
        // When its own flag is 0, for example after executeBindings, the answer comes from content
        // alone.
        return content.hasPendingBindings();
    }
}
