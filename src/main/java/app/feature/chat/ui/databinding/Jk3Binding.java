/*
 * Binds a layout whose root FrameLayout is the only view it keeps, with no variables or observed
 * fields. The constructor maps the hierarchy, stores this binding on the root under
 * R.id.dataBinding and requests a first rebind. After that, executeBindings does nothing but clear
 * the dirty flag.
 */
package app.feature.chat.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class Jk3Binding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    /**
     * A nonzero value marks a pending rebind; the constructor's invalidateAll turns the -1 into 1.
     */
    public long dirtyFlags = -1L;

    public Jk3Binding(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root; no include or ID tables are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private Jk3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
