/*
 * Data binding for the withdraw history layout, exposing its close button and list. It holds no
 * variables or observed fields, so a rebind only clears the dirty flag. dirtyFlags starts at -1,
 * becomes 1 after invalidateAll and drops to 0 once executeBindings runs.
 */
package app.withdraw.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.app.running.res.R;

public class WithdrawHistoryBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the three
     * slots are root, close button and list.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.recycler_view, 2);
    }

    public final View closeButton;
    public final RecyclerView recyclerView;

    public long dirtyFlags = -1;

    public static WithdrawHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand when asked, so parent must be
        // non-null in that case.
        View view = inflater.inflate(R.layout.withdraw_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new WithdrawHistoryBinding(null, view);
    }

    public WithdrawHistoryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private WithdrawHistoryBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.closeButton = (View) views[1];
        this.recyclerView = (RecyclerView) views[2];
        ((View) views[0]).setTag(null);
        // Tagging the root lets the data binding library find this binding from the view later.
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
