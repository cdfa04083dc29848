/*
 * Data binding for a variable-free layout. The constructor maps one view, tags the given view with
 * this binding and calls invalidateAll to set the dirty flag and request a rebind. executeBindings
 * only resets that flag to 0.
 */
package app.ads.presenter.module.view.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ViewBinder22 extends ViewDataBinding {
    /**
     * Starts with all bits set (-1) and becomes 1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ViewBinder22(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ViewBinder22(DataBindingComponent component, View view, Object[] views) {
        // Zero observed fields are passed, which is why onFieldChange reports no change.
        super(component, view, 0);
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
