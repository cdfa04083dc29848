/*
 * Wires a layout of six text views, a button and a ConstraintLayout into ItemTextBinding.
 * mapBindings fills eight slots from viewIdMap, the private constructor casts them and passes them
 * up in the superclass's order, and then it tags the root and calls invalidateAll. No values are
 * bound, so a rebind only resets the dirty flag that hasPendingBindings checks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBindingComponent;

public class RankingScreenBinding extends ItemTextBinding {

    // Views with IDs

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    static {
        // Seven IDs take slots 1 to 7 and slot 0 is the root, which makes the 8 passed to
        // mapBindings; a new ID given slot 8 would also need that count raised to 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.e_5, 1);
        viewIdMap.put(R.id.zjv, 2);
        viewIdMap.put(R.id.rjh, 3);
        viewIdMap.put(R.id.tui, 4);
        viewIdMap.put(R.id.sfh, 5);
        viewIdMap.put(R.id.yw1, 6);
        viewIdMap.put(R.id.taf, 7);
    }

    public RankingScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)

    private RankingScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0 // localFieldCount
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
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
            this.dirtyFlags = 0L;
        }
    }

    // Has Pending Bindings

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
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
        // Asks the library for a rebind pass, and that pass reaches executeBindings when it runs.
        requestRebind();
    }


}
