/*
 * Data binding for a layout with a check box and a list, keeping references to both. mapBindings
 * finds the views once into a three-slot array and the private constructor casts them into fields;
 * the root is used only to clear its tag. No variables are bound, so a rebind just resets the
 * dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.console.client.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemListBinding extends ViewDataBinding {
    /**
     * Child ids mapped to their array slots; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.checkBox, 1);
        viewIds.put(R.id.recyclerView, 2);
    }

    public final CheckBox checkBox;
    public final RecyclerView recyclerView;

    /**
     * -1 at start, 1 after invalidateAll and 0 after executeBindings; any value other than 0
     * counts as pending.
     */
    public long dirtyFlags = -1;

    public ItemListBinding(DataBindingComponent component, View view) {
        // Three slots: the root, the check box and the list.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ItemListBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.checkBox = (CheckBox) views[1];
        this.recyclerView = (RecyclerView) views[2];
        ((View) views[0]).setTag(null);
        // Stores the binding on the view so it can be found from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty at once, so the first rebind runs without any outside call.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag ends the pending state.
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
