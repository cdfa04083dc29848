/*
 * Binding for a layout with a FrameLayout root and a second FrameLayout found by the
 * fragment_container id. It has no variables, so its binding work reduces to the dirtyFlags
 * bookkeeping in invalidateAll, executeBindings and hasPendingBindings.
 */
package app.ui.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentContentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * container takes slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fragment_container, 1);
    }

    public final FrameLayout fragmentContainer;

    public long dirtyFlags = -1;

    public FragmentContentBinding(DataBindingComponent component, View view) {
        // Two slots: the tagged root and the one id-mapped view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private FragmentContentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Slot 1, as set in viewIds; the root in slot 0 has its tag cleared but is not kept as a
        // field.
        this.fragmentContainer = (FrameLayout) views[1];
        ((FrameLayout) views[0]).setTag(null);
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
