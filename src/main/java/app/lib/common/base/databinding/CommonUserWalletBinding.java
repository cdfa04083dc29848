/*
 * Binds a wallet layout's root and three child views to typed fields; there are no variables or
 * expressions to evaluate. The constructor maps the view tree into a four-slot array with viewIds,
 * casts each slot, clears the root's tag, tags the view with this binding and marks it dirty.
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * rebind.
 */
package app.lib.common.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class CommonUserWalletBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the array mapBindings fills. Slot 0 is read as the
     * root, so these start at 1 and must match the casts in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.wallet_container, 1);
        viewIds.put(R.id.gold_text, 2);
        viewIds.put(R.id.balance_text, 3);
    }

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout walletContainer;
    public final AppCompatTextView goldText;
    public final AppCompatTextView balanceText;

    /**
     * Starts at -1, all bits set, so the binding reads as pending. invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public CommonUserWalletBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private CommonUserWalletBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (ConstraintLayout) views[0];
        this.walletContainer = (ConstraintLayout) views[1];
        this.goldText = (AppCompatTextView) views[2];
        this.balanceText = (AppCompatTextView) views[3];
        this.rootLayout.setTag(null);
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
