/*
 * Binds a five-slot list screen with a ConstraintLayout root, passing the plain view, list, inset
 * view and toolbar from slots 1 to 4 to RecyclerBaseBinding. Pending work is a single bit, 1L, set
 * by invalidateAll, which also requests a rebind, and cleared by executeBindings. No observed
 * field sets it, so hasPendingBindings stays false after a pass until invalidateAll runs again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class RecyclerToolbarBinding extends RecyclerBaseBinding {

    /**
     * Id to slot map: the inset view goes to slot 1, the toolbar to 2, a plain view to 3 and the
     * RecyclerView to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * All bits set at first, so the binding counts as pending even before invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ns_, 1);
        viewIdMap.put(R.id.epg, 2);
        viewIdMap.put(R.id.s1u, 3);
        viewIdMap.put(R.id.zwd, 4);
    }

    public RecyclerToolbarBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views resolved from the layout once, before calling the base binding.
    private RecyclerToolbarBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots are reordered to match the base constructor: view2 from 3, list from 4, inset view
        // from 1, toolbar from 2.
        super(dataBindingComponent, view, 0, (View) mapBindings[3], (RecyclerView) mapBindings[4], (AutoInsetView) mapBindings[1], (TextToolbar) mapBindings[2]);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the view.
        view.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
