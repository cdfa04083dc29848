/*
 * Wires a layout's views into ItemListBinding: mapBindings fills a five-slot array, putting the
 * four views found through viewIdMap in slots 1 to 4, and the private constructor casts them and
 * passes them up in the superclass's parameter order. The root is tagged with this binding, and
 * invalidateAll requests the first rebind. With no bound expressions, executeBindings just resets
 * the dirty flag, and hasPendingBindings reports whether it is set.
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

import androidx.databinding.DataBindingComponent;

public class ListScreenBinding extends ItemListBinding {

    // Views with IDs

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    static {
        // Four IDs fill slots 1 to 4, and slot 0 holds the root, which gives the 5 passed to
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ns_, 1);
        viewIdMap.put(R.id.epg, 2);
        viewIdMap.put(R.id.s1u, 3);
        viewIdMap.put(R.id.zwd, 4);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as a plain View and slot 1 goes third, so the argument order follows
        // the superclass constructor and not the slot numbers.
        super(bindingComponent, root, 0 // localFieldCount
                , (View) bindings[3]
                , (RecyclerView) bindings[4]
                , (AutoInsetView) bindings[1]
                , (TextToolbar) bindings[2] // toolbar
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Execute Bindings

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound, so clearing the flags is the whole rebind; after it,
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    // Has Pending Bindings

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field Change

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // Dirty Flags
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    // Invalidate All

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


}
