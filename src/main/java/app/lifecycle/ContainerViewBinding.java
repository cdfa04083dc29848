/*
 * Binds a layout holding an included toolbar and a frame container. The toolbar gets its own
 * WebToolbarBinding built over the view in its slot. The constructor maps the tree into a
 * three-slot array, clears the root's tag, tags the view with this binding and marks it dirty.
 * With no variables, executeBindings only clears the dirty flags.
 */
package app.lifecycle;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.sense.page.databinding.WebToolbarBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ContainerViewBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.container_view, 2);
    }

    public final WebToolbarBinding toolbar;
    public final FrameLayout containerView;

    public long dirtyFlags = -1;

    public ContainerViewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ContainerViewBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Slot 1 holds the included toolbar's view, which is wrapped in its own binding rather
        // than cast.
        this.toolbar = new WebToolbarBinding(component, (View) views[1]);
        this.containerView = (FrameLayout) views[2];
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
